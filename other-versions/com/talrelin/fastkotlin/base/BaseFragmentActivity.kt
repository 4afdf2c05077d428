/*
 * Activity base for tabbed fragments. initViews, which BaseActivity.onCreate runs before
 * setupContent, creates a TabLayoutHelper on the support fragment manager with this activity as
 * host. onResume and onDestroy are forwarded to that helper.
 */
package com.talrelin.fastkotlin.base

import android.databinding.ViewDataBinding
import com.talrelin.fastkotlin.ui.TabLayoutHelper

abstract class BaseFragmentActivity<Bind: ViewDataBinding> : BaseActivity<Bind>(), TabLayoutHelper.TabLayoutHost{

    var fragmentHelper: TabLayoutHelper? = null
        private set

    override fun initViews() {
        initFragmentManager()
    }

    /**
     * Empty host callback for subclasses to override.
     */
    override fun onPageSelected(position: Int) {

    }

    open fun initFragmentManager(){
        val fm = supportFragmentManager
        fragmentHelper = TabLayoutHelper(fm, this)
    }

    override fun onResume() {
        super.onResume()
        fragmentHelper?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentHelper?.onDestroy()
    }
}
