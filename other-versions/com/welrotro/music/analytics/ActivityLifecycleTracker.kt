/*
 * Forwards each activity resume and pause reported by the lifecycle manager to the Umeng analytics
 * agent, so that it sees every page's resume and pause.
 */
package com.welrotro.music.analytics

import android.app.Activity
import com.talrelin.fastkotlin.lifecycle.LifecycleListener
import com.umeng.analytics.MobclickAgent

class ActivityLifecycleTracker : LifecycleListener.Adapter() {

    override fun onActivityResumed(activity: Activity?) {
        super.onActivityResumed(activity)

        MobclickAgent.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity?) {
        super.onActivityPaused(activity)

        MobclickAgent.onPause(activity)
    }
}
