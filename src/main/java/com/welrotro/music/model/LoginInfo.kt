/*
 * Login data in which only accessToken is readable from outside the class.
 */
package com.welrotro.music.model

class LoginInfo{
    var accessToken: String? = null
    private var refreshToken: String? = null
    private var appId: String? = null
}
