/*
 * Relays its own creation and its first activity result to ShareHelper's current handler, then
 * finishes, so each handler gets at most one result from it.
 */
package com.talrelin.fastkotlin.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.talrelin.fastkotlin.user.share.ShareHelper

class LoginResultActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareHelper.handler?.onActivityCreated(this)
        Log.e("===Share===", "onCreate ...")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareHelper.handler?.onActivityResult(requestCode, resultCode, data)
        // Cleared before finishing so that a later activity result is not delivered to a handler
        // that has already been served.
        ShareHelper.handler = null
        Log.e("===Share===", "begin finish ...")
        finish()
    }
}
