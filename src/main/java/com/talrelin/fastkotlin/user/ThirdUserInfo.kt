package com.talrelin.fastkotlin.user

/**
 * 第三方登陆结果，微信登陆时 id 是授权 code
 */
class ThirdUserInfo(var id: String? = null)
