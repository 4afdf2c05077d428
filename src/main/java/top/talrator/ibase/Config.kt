package top.talrator.ibase

import top.talrator.ibase.lifecycle.ActivityLifeCycleCall
import top.talrator.ibase.lifecycle.FragmentLifeCycleCall

/**
 * Global hooks told about every IBaseActivity / IBaseFragment lifecycle step; null tells no one.
 */
object Config {
    var lifecycleCallback: ActivityLifeCycleCall? = null
    var fragmentLifeCycleCall: FragmentLifeCycleCall? = null
}
