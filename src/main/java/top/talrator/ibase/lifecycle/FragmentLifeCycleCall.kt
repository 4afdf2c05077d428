/*
 * Chain of fragment lifecycle listeners, the kind IBaseFragment notifies through
 * Config.fragmentLifeCycleCall. Each method by default forwards the same fragment to the next
 * link, so an override that skips super stops the event there; a null next link ends the chain.
 */
package top.talrator.ibase.lifecycle

import androidx.fragment.app.Fragment

open class FragmentLifeCycleCall(private val nextLifeCycle: FragmentLifeCycleCall?) {
    open fun onCreate(fragment: Fragment) {
        if(nextLifeCycle != null){
            nextLifeCycle.onCreate(fragment)
        }
    }

    open fun onResume(fragment: Fragment) {
        if(nextLifeCycle != null){
            nextLifeCycle.onResume(fragment)
        }
    }

    open fun onPause(fragment: Fragment) {
        if(nextLifeCycle != null){
            nextLifeCycle.onPause(fragment)
        }
    }

    open fun onStop(fragment: Fragment) {
        if(nextLifeCycle != null){
            nextLifeCycle.onStop(fragment)
        }
    }

    open fun onDestroy(fragment: Fragment) {
        if(nextLifeCycle != null){
            nextLifeCycle.onDestroy(fragment)
        }
    }
}
