/*
 * User profile in which only headImg, userId and nickName are public; the other fields are private
 * and cannot be read from outside.
 */
package com.welrotro.music.model

class UserInfoModel {

    var headImg: String? = null
    var userId: String? = null
    var nickName: String? = null

    private var userName: String? = null
    private var sex: Int? = null
    private var loginType: String? = null
    private var birthday: Int? = null
    private var email: String? = null


}
