/*
 * Wraps a list payload in a status response; getList returns a fresh empty list when data is null.
 */
package com.welrotro.music.base

import com.talrelin.fastkotlin.irecyclerview.ListData

open class ListResponse<T> : BaseResponse(), ListData<T> {

    var data: ArrayList<T>? = null

    override fun getList(): ArrayList<T> {

        return data ?: ArrayList()
    }
}
