/*
 * Pairs an integer push type with an optional string data payload.
 */
package com.welrotro.music.model

data class PushInfo(var type: Int, var data: String?)
