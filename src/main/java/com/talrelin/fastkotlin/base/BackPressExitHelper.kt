/*
 * Implements press back twice to exit. The first onBackPressed shows the exitConfirmId toast and
 * opens a window of exitDelay ms, and a second press inside that window finishes the activity. For
 * example, presses at 0 and 1500 ms finish it, while presses at 0 and 2500 ms show the toast
 * twice. The lifecycle hooks are empty for subclasses, and BaseActivity and BaseFragment call
 * them.
 */
package com.talrelin.fastkotlin.base

import android.os.Handler
import com.talrelin.fastkotlin.util.ToastUtils

/**
 * press back to exist, default expire time is 2 secs
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
open class BackPressExitHelper {

    private val exitDelay: Long = 2000 //ms

    private var exiting = false //in to exit confirm
    private val resetExitRunnable = Runnable { exiting = false }
    var handler: Handler? = null //for exit

    open fun onCreate(){}
    open fun onResume(){}
    open fun onPause(){}
    open fun onStop(){}

    /**
     * Removes a pending reset so it cannot run after the owner is destroyed.
     */
    public open fun release(){
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    fun onBackPressed(activity: BaseActivity<*>?, exitConfirmId: Int) {
        if (exiting) {
            activity?.finish()
        } else {
            exiting = true
            ToastUtils.show(exitConfirmId)
            (handler ?: Handler().apply { handler = this }).postDelayed(resetExitRunnable, exitDelay)
        }
    }
}
