/*
 * Featured tab: each page comes from musicFeatured with the page number and the fragment's cached
 * timestamp, so all pages share one value.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.model.ResponseList
import retrofit2.Call
import top.talrator.http.HttpManager

class FeaturedFragment: BaseMusicFragment(){
    override fun getListCall(page: Int): Call<ResponseList<Music>> {
        return HttpManager.service(MusicService::class.java).musicFeatured(page, time())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
