/*
 * Writes error-level logs through one shared instance; a null tag falls back to the default tag
 * and a null message to the text "null".
 */
package com.talrelin.fastkotlin.util

import android.util.Log

class LogUtil private constructor() {

    companion object {
        val instance = LogUtil()
        private const val DEFAULT_TAG = "===fastkotlin==="
    }

    fun error(tag: String?, msg: String?) {
        Log.e(tag ?: DEFAULT_TAG, msg ?: "null")
    }

    fun errorWithDefaultTag(msg: String?) = error(DEFAULT_TAG, msg)
}
