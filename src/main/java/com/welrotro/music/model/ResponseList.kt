/*
 * Response carrying a list and a count, where getList() returns a new empty list when data is
 * null.
 */
package com.welrotro.music.model

import top.talrator.irecyclerview.IResponseData

class ResponseList<T> : CommonResponse(), IResponseData<T>{

    var data: ArrayList<T>? = null
    var count: Int? = null

    override fun getList(): ArrayList<T> {
        return data?:ArrayList()
    }
}
