package com.talrelin.fastkotlin.util

import android.app.Activity

object SystemUtil {

    /**
     * The versionName of the app's package, or null without an activity.
     */
    fun getVersionName(activity: Activity?): String? =
        activity?.run { packageManager.getPackageInfo(packageName, 0).versionName }
}
