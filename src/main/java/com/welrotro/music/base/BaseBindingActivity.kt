/*
 * Base data-binding activity that asks to be finished when login is required and no valid token
 * exists; subclasses override needsLogin to return false to opt out.
 */
package com.welrotro.music.base

import androidx.databinding.ViewDataBinding
import androidx.annotation.CallSuper
import com.talrelin.fastkotlin.base.BaseActivity
import com.welrotro.music.common.UserSession

abstract class BaseBindingActivity<Bind : ViewDataBinding> : BaseActivity<Bind>() {

    @CallSuper
    override fun shouldFinish(): Boolean {

        return if (!needsLogin()) {

            false
        } else UserSession.isLoggedOut(this)
    }

    open fun needsLogin(): Boolean {
        return true
    }
}
