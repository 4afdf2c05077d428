/*
 * Dialog helper that builds its message from an optional code and text via getMessage; on
 * completion it notifies the optional listener first, then finishes the hosting activity.
 */
package com.welrotro.music.dialog

import android.app.Activity
import com.talrelin.fastkotlin.base.BackPressExitHelper
import com.welrotro.music.utils.getMessage

open class PopupDialog(

    private val activity: Activity?,
    private val code: Int? = null,
    private val listener: OnCompleteListener? = null,
    private val text: String? = null) : BackPressExitHelper(), OnCompleteListener {

    fun buildMessage(): String? {

        return getMessage(code, text)
    }

    override fun onComplete() {

        listener?.onComplete()
        activity?.finish()
    }
}
