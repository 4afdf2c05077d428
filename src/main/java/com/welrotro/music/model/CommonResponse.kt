/*
 * Base for responses: success() compares statusCode, which defaults to success, with
 * BaseResponse.STATUS_SUCCESS.
 */
package com.welrotro.music.model

import com.welrotro.music.base.BaseResponse

open class CommonResponse{

    private var statusCode: Int = BaseResponse.STATUS_SUCCESS
    val message = ""

    fun success() : Boolean{
        return statusCode == BaseResponse.STATUS_SUCCESS
    }
}
