package com.talrelin.fastkotlin.page

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The open pages by tag, held weakly so a page that is gone is not kept alive.
 */
object PageManager {

    private val pages = LinkedHashMap<String, WeakReference<Activity>>()

    fun add(tag: String?, activity: Activity?) {
        if (tag != null && activity != null) pages[tag] = WeakReference(activity)
    }

    fun remove(tag: String?) {
        pages.remove(tag)
    }
}
