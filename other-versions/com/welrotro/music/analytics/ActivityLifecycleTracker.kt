package com.welrotro.music.analytics

import android.app.Activity
import com.talrelin.fastkotlin.lifecycle.LifecycleListener
import com.umeng.a.c_2

/**
 * Calls into the analytics class on each resume and pause, so the two stay paired.
 */
class ActivityLifecycleTracker : LifecycleListener.Adapter() {

    override fun onActivityResumed(activity: Activity?) {
        super.onActivityResumed(activity)

        c_2.b(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
        super.onActivityPaused(activity)

        c_2.a(activity)
    }
}
