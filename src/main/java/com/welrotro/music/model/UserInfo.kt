package com.welrotro.music.model

/**
 *  用户信息
 */
data class UserInfo(
    var headImg: String?, var phone: String?, var nickName: String?,
    var sex: Int?, var birthday: String?, var city: String?, var alipayAccount: String?,
    /*粉丝总数*/
    val fansCount: String?,
    /*关注博主人数*/
    var followCount: String,
    var signature: String?,//个人签名
    var isJury: String?,//是否是评委
    var uuid: String?, var  email: String?
)
