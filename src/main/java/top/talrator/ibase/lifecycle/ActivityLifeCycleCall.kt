/*
 * Chain of activity lifecycle listeners: each method by default passes the event unchanged to the
 * next link, and a null next link ends the chain. Subclasses override the events they handle.
 */
package top.talrator.ibase.lifecycle

import android.app.Activity

open class ActivityLifeCycleCall(private val nextLifeCycle: ActivityLifeCycleCall?) {

    open fun onCreate(activity: Activity?) {
        nextLifeCycle?.onCreate(activity)
    }

    open fun onResume(activity: Activity?) {
        nextLifeCycle?.onResume(activity)
    }

    open fun onPause(activity: Activity?) {
        nextLifeCycle?.onPause(activity)
    }

    open fun onStop(activity: Activity?) {
        nextLifeCycle?.onStop(activity)
    }

    open fun onDestroy(activity: Activity?) {
        nextLifeCycle?.onDestroy(activity)
    }
}
