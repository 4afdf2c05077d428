/*
 * Fragment lifecycle hook that wraps an optional next callback. Its onCreate and onDestroy
 * overrides only call the base implementation.
 */
package com.welrotro.music.hook

import androidx.fragment.app.Fragment
import top.talrator.ibase.lifecycle.FragmentLifeCycleCall

class UmengAnalyticsForFragment(call: FragmentLifeCycleCall? = null) : FragmentLifeCycleCall(call) {
    override fun onCreate(fragment: Fragment) {
        super.onCreate(fragment)
    }

    override fun onDestroy(fragment: Fragment) {
        super.onDestroy(fragment)

    }
}
