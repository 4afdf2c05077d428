package com.talrelin.fastkotlin.user.share

import android.app.Activity
import android.content.Intent

/**
 * Holds the handler that LoginResultActivity (opened by WeChat as <pkg>.wxapi.WXEntryActivity)
 * hands itself and its result to.
 */
object ShareHelper {

    var handler: ShareHandler? = null
}

interface ShareHandler {

    fun onActivityCreated(activity: Activity)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
