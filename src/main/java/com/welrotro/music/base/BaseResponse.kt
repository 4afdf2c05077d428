/*
 * Common response envelope; success is true only when statusCode equals 100, which is also the
 * default.
 */
package com.welrotro.music.base

open class BaseResponse {

    companion object {
        const val STATUS_SUCCESS = 100
    }

    var statusCode: Int = STATUS_SUCCESS
    var message: String = ""

    fun success(): Boolean {

        return statusCode == STATUS_SUCCESS
    }
}
