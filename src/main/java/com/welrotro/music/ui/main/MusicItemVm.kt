/*
 * Actions a music row can trigger on one Music item.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.model.Music

interface MusicItemVm {
    fun play(music : Music)
    fun likeClick(music : Music)
    fun shareMusic(music : Music)
}
