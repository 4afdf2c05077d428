/*
 * Shows the about screen from R.layout.about_activity without requiring login, with AboutViewModel
 * as its lifecycle helper.
 */
package com.welrotro.music.ui.about

import com.talrelin.fastkotlin.base.BackPressExitHelper
import com.welrotro.music.R
import com.welrotro.music.base.BaseBindingActivity
import com.welrotro.music.binding.AboutBinding

class AboutUsActivity : BaseBindingActivity<AboutBinding>() {

    override fun createLifecycleHelper(): BackPressExitHelper? = AboutViewModel(this)

    override fun needsLogin(): Boolean = false

    override fun getLayoutId(): Int = R.layout.about_activity
}
