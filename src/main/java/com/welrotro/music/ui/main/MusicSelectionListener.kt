/*
 * Callback for a selected track; the music argument may be null.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.model.Music

/**
 * 音乐选择事件监听器
 */
interface MusicSelectionListener {
	fun onMusicSelected(music: Music?)
}
