/*
 * Splash screen activity that inflates the splash layout after calling transparent(false), and
 * leaves all startup routing to the SplashVm it supplies.
 */
package com.welrotro.music.ui.splash

import com.welrotro.music.R
import com.welrotro.music.databinding.GuideActivityView

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class SplashActivity : IBaseActivity<GuideActivityView>() {
    override fun layoutId(): Int {
        transparent(false)
        return R.layout.splash_activity
    }

    override fun viewModel(): BaseViewModel {
        return SplashVm()
    }
}
