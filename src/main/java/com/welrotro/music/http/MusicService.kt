/*
 * Retrofit interface for music endpoints: three paged list queries that each take a page number
 * and a request-time string, and a POST that records a view of one track by id. All paths are
 * relative, so they resolve against the base URL of the Retrofit instance that creates this
 * service.
 */
package com.welrotro.music.http

import com.welrotro.music.model.CommonResponse
import com.welrotro.music.model.Music
import com.welrotro.music.model.ResponseList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method returns an unexecuted Retrofit Call, and the caller runs it with execute or enqueue.
 */
interface MusicService {

    /**
     * 最新歌曲
     */
    @retrofit2.http.GET("music/v2/latest")
    fun musicLatest(@Query("pageNo") index: Int, @Query("requestTime") requestTime: String): Call<ResponseList<Music>>

    /**
     * 名人歌曲
     */
    @retrofit2.http.GET("music/v2/featured")
    fun musicFeatured(@Query("pageNo") index: Int, @Query("requestTime") requestTime: String): Call<ResponseList<Music>>

    /**
     * 歌曲打开数增加
     */
    @POST("music/view/{musicId}")
    fun listenNum(@Path("musicId") musicId: String): Call<CommonResponse>

    /**
     * 收藏
     */
    @GET("music/collectList")
    fun collectList(@Query("pageNo") index: Int, @Query("requestTime") requestTime: String): Call<ResponseList<Music>>


}
