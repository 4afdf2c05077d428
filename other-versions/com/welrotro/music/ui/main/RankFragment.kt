/*
 * Shows a paged music list. Its requests come from MusicService.musicHot, its view model is a
 * RankListViewModel and its list lives in RecyclerPageBinding's recyclerView.
 */
package com.welrotro.music.ui.main

import com.talrelin.fastkotlin.base.h
import com.talrelin.fastkotlin.irecyclerview.IRecyclerView
import com.welrotro.music.R
import com.welrotro.music.binding.RecyclerPageBinding
import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.base.ListResponse
import retrofit2.Call

/**
 * 热门推荐 fragment
 */
class RankFragment : BaseMusicFragment<RecyclerPageBinding, RankListViewModel>() {

	override fun ag(): h? {
		return RankListViewModel(this)
	}
	override fun c(page: Int): Call<ListResponse<Music>>? {
		// Passes the page number and getRequestTag() to musicHot; the Call is returned here
		// without being run.
		return com.talrelin.fastkotlin.e.b_2.a_5.a(MusicService::class.java).musicHot(page, getRequestTag());
	}

	override fun al(): IRecyclerView? {
		// Returns null when am() returns null.
		return (am() as RecyclerPageBinding?)?.recyclerView
	}

	override fun ao(): Int = R.layout.rank_fragment
}
