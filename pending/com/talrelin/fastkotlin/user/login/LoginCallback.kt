package com.talrelin.fastkotlin.user.login

import com.talrelin.fastkotlin.user.LoginResult

/**
 * LoginManager keeps a single instance of this in its listener field.
 */
interface LoginCallback {

    /**
     * 登陆回调
     */
    fun onResult(result : LoginResult)
}
