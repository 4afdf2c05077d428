/*
 * Main screen: calls transparent() before returning the layout, and creates a MainVm with the
 * bound content view's play view stub.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.R
import com.welrotro.music.databinding.MainView
import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity

class MainActivity: IBaseActivity<MainView>(){

    override fun layoutId(): Int {
        transparent()
        return R.layout.main_activity
    }

    override fun viewModel(): BaseViewModel? {
        return MainVm(contentView?.playViewStub)
    }
}
