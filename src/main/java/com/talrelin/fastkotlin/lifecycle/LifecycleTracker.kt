/*
 * Writes one error-level log line per lifecycle event under the tag "===lifecycle===", naming the
 * event and the activity's simple class name; each public method only forwards its event name to
 * log.
 */
package com.talrelin.fastkotlin.lifecycle

import android.app.Activity
import com.talrelin.fastkotlin.util.LogUtil

/**
 * Logs the lifecycle of the BaseActivity screens.
 */
object LifecycleTracker {

    fun onCreate(activity: Activity?) = log("onCreate", activity)

    fun onResume(activity: Activity?) = log("onResume", activity)

    fun onPause(activity: Activity?) = log("onPause", activity)

    fun onStop(activity: Activity?) = log("onStop", activity)

    fun onDestroy(activity: Activity?) = log("onDestroy", activity)

    private fun log(event: String, activity: Activity?) {
        // A null activity prints as "null" through the string template, e.g. "onPause null".
        LogUtil.instance.error("===lifecycle===", "$event ${activity?.javaClass?.simpleName}")
    }
}
