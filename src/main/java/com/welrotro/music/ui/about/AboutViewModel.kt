/*
 * Supplies the about screen's version label, built during construction as "v" plus the app version
 * name, so version name 1.2.0 becomes "v1.2.0".
 */
package com.welrotro.music.ui.about

import android.app.Activity
import androidx.databinding.ObservableField
import com.talrelin.fastkotlin.util.SystemUtil
import com.welrotro.music.R
import com.welrotro.music.dialog.PopupDialog

class AboutViewModel(private val activity: Activity?) : PopupDialog(activity, R.string.setting_about) {

    /**
     * Only initData assigns it; it holds the value from the moment the init block has run.
     */
    var versionText : ObservableField<String>? = null
        private set

    init {
        initData()
    }

    fun initData() {
        versionText = ObservableField("v${SystemUtil.getVersionName(activity)}")
    }
}
