/*
 * Adds nothing to MusicPlayerViewModel; it only passes the fragment on.
 */
package com.welrotro.music.ui.main

class RankListViewModel(fragment : BaseMusicFragment<*, *>) : MusicPlayerViewModel(fragment)
