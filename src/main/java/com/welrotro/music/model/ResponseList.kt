package com.welrotro.music.model

import top.talrator.irecyclerview.IResponseData

class ResponseList<t> : CommonResponse(), IResponseData<t>{

    var data: ArrayList<t>? = null
    var count: Int? = null

    override fun getList(): ArrayList<t> {
        // Never returns null: a missing list gives a new empty list.
        return data?:ArrayList()
    }
}
