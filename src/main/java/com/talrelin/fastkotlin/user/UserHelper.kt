/*
 * Holds the login configuration in a process-wide object whose config can be replaced at start-up.
 */
package com.talrelin.fastkotlin.user

/**
 * 登陆配置，应用启动时设置
 */
object UserHelper {

    var config = LoginConfig()
}

class LoginConfig(var wxAppId: String? = null)
