package com.welrotro.music.ui.main

import com.talrelin.fastkotlin.base.h
import com.welrotro.music.model.Music

/**
 * Forwards music selection events to the given [MusicSelectionListener].
 */
open class DelegatingMusicListener(
	private val delegate: MusicSelectionListener? = null) : h(), MusicSelectionListener {

	/**
	 * With no delegate, the event is dropped.
	 */
	override fun onMusicSelected(music: Music?) {
		delegate?.onMusicSelected(music)
	}
}
