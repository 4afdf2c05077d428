package com.welrotro.music.model

open class CommonResponse{

    private var statusCode: Int = 100
    val message = ""

    fun success() : Boolean{
        // Only a status code of exactly 100 counts as success; any other value is failure.
        return statusCode == 100
    }
}
