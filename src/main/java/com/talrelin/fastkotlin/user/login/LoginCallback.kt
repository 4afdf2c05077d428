/*
 * Callback for third-party login results; onFailed defaults to doing nothing.
 */
package com.talrelin.fastkotlin.user.login

import com.talrelin.fastkotlin.user.ThirdUserInfo

interface LoginCallback {

    /**
     * 登陆回调
     */
    fun onSuccess(info: ThirdUserInfo)

    fun onFailed(errorCode: Int) {}
}
