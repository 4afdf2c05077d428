/*
 * Token fields; expires_in is private, so no outside code can read it.
 */
package com.welrotro.music.model

class LoginTokenModel {

    var access_token: String? = null
    private var expires_in: Int? = null
    var refresh_token: String? = null
    var token_type: String? = null
}
