package com.welrotro.music.model

import com.talrelin.fastkotlin.base.BaseModel

/**
 查看用户详情
 */
data class UserDetail(
    /*粉丝总数*/
    var fansCount: Int?, var followCount: Int?,
    /*作品总数*/
    var workNum: Int?,
    val headImg: String?, val nickName: String?,
    val sex: Int?,
    /*是否是我的粉丝*/
    var isMyFans: Int?,
    /*是否关注此用户*/
    var isFollowing: Int?,
    val signature: String?, val isJury: String?,
    val uuid: String?
) : BaseModel()
