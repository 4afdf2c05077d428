/*
 * Shows a paged music list. Its requests come from MusicService.musicLastest, its view model is a
 * NewestListViewModel and its list lives in RecyclerListBinding's recyclerView.
 */
package com.welrotro.music.ui.main

import com.talrelin.fastkotlin.base.h
import com.talrelin.fastkotlin.irecyclerview.IRecyclerView
import com.welrotro.music.R
import com.welrotro.music.binding.RecyclerListBinding
import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.base.ListResponse
import retrofit2.Call

/**
 * 最新音乐列表 fragment
 */
class NewestFragment : BaseMusicFragment<RecyclerListBinding, NewestListViewModel>() {

	override fun ag(): h? {
		return NewestListViewModel(this)
	}
	/**
	 * Passes the page number and getRequestTag() to musicLastest; the Call is returned here
	 * without being run.
	 */
	override fun c(page: Int): Call<ListResponse<Music>>? {
		return com.talrelin.fastkotlin.e.b_2.a_5.a(MusicService::class.java).musicLastest(page, getRequestTag());
	}

	override fun al(): IRecyclerView? {
		// Returns null when am() returns null.
		return (am() as RecyclerListBinding?)?.recyclerView
	}

	override fun ao(): Int = R.layout.newest_fragment
}
