/*
 * Retrofit interface for account calls: exchanging a WeChat code for a token, refreshing that
 * token, fetching user info, and adding or removing a track from the user's collection.
 */
package com.welrotro.music.http

import com.welrotro.music.model.CommonResponse
import com.welrotro.music.model.LoginTokenModel
import com.welrotro.music.model.ResponseData
import com.welrotro.music.model.UserInfoModel
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two token methods use absolute URLs, which Retrofit calls as given rather than against the
 * base URL.
 */
interface UserService {

    /**
     * 使用微信的 code 换取数据
     */
    @GET("https://oauth2.musicapp.example/thirdLogin/wechat/musicAppLogin")
    fun loginWithCode(@Query("code") code: String): Call<ResponseData<LoginTokenModel>>

    /**
     * 刷新 Token
     */
    @FormUrlEncoded
    @POST("https://oauth2.musicapp.example/user/refreshToken")
    fun refreshToken(@Field("refreshToken") refreshToken: String): Call<ResponseData<LoginTokenModel>>

    /**
     * Relative path, so it resolves against the base URL; any Authorization header has to come
     * from outside this interface.
     */
    @GET("user/userInfo")
    fun userInfo(): Call<ResponseData<UserInfoModel>>

    /**
     * Collecting uses PUT and uncollecting uses DELETE on the same path, keyed by musicId.
     */
    @PUT("user/collect/{musicId}")
    fun collect(@Path("musicId") musicId: String): Call<CommonResponse>

    @DELETE("user/collect/{musicId}")
    fun unCollect(@Path("musicId") musicId: String): Call<CommonResponse>
}
