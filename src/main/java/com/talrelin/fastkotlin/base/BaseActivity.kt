/*
 * Base activity that sets a data-binding layout as its content and runs a fixed setup order in
 * onCreate: shouldFinish, binding, initViews, optional status bar, lifecycle helper, setupContent,
 * LifecycleTracker, PageManager registration, then the helper's onCreate. Later lifecycle events
 * go to LifecycleTracker and the helper, and onDestroy removes the PageManager entry with the same
 * page tag. The back key and backClick both go through goBack, which subclasses can override.
 */
package com.talrelin.fastkotlin.base

import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.KeyEvent
import android.view.View
import com.talrelin.fastkotlin.BR
import com.talrelin.fastkotlin.lifecycle.LifecycleTracker
import com.talrelin.fastkotlin.page.PageManager
import com.talrelin.fastkotlin.ui.LoadingDialog
import statusbar.helper.StatusBarHelper

abstract class BaseActivity<Bind: ViewDataBinding>: AppCompatActivity() {

    var binding: Bind? = null
        private set
    private var appContext: Context? = null
    private var activity: Activity? = null
    private var pageTag: String? = null
    var lifecycleHelper : BackPressExitHelper?  = null
        private set
    private var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here skips all setup, so binding, activity and pageTag stay null for the rest
        // of the lifecycle.
        if(shouldFinish()) {
            finish()
            return
        }
        appContext = baseContext
        activity = this
        // initViews and setupContent run after this, so they can reach views through binding.
        binding = DataBindingUtil.setContentView<Bind>(this, getLayoutId())

        initViews()

        if(needStatusBar())
            setStatusBar(isStatusBarLight())

        // Created after initViews and passed to the layout before setupContent, so content setup
        // already sees the helper in the binding.
        lifecycleHelper = createLifecycleHelper()
        binding?.setVariable(BR.lifecycleHelper, lifecycleHelper)

        setupContent()

        LifecycleTracker.onCreate(activity)

        // The key is the class name plus the creation time in ms; for example, a class a.b.Home
        // created at 1000 ms gives a.b.Home1000. onDestroy removes the page with this key.
        pageTag = javaClass.name + System.currentTimeMillis()
        PageManager.add(pageTag, activity)

        // The helper's onCreate runs last, after the page is registered.
        lifecycleHelper?.onCreate()
    }

    open fun createLifecycleHelper(): BackPressExitHelper? { return null }

    /**
     * check should finish, auto triggered before init ui
     */
    open fun shouldFinish(): Boolean { return false}

    /**
     * whether need set status bar color
     */
    open fun needStatusBar(): Boolean{ return false }

    /**
     * if [needStatusBar] is true, then [isStatusBarLight] is invoke.
     */
    open fun isStatusBarLight(): Boolean{ return true }

    private fun setStatusBar(light: Boolean) { StatusBarHelper.setStatusBar(this, light) }

    /**
     * where init ui , maybe triggered after [shouldFinish], maybe none.
     */
    open fun initViews() {}

    open fun setupContent() {}

    override fun onResume() {
        super.onResume()
        LifecycleTracker.onResume(activity)
        lifecycleHelper?.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        LifecycleTracker.onPause(activity)
        dismissLoading()
        lifecycleHelper?.onPause()
    }
    
    override fun onStop() {
        super.onStop()
        LifecycleTracker.onStop(activity)
        lifecycleHelper?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        lifecycleHelper?.release()
        loadingDialog = null
        // Cleared after the helper is released, so the destroyed activity no longer holds its
        // binding, dialog or own references.
        binding = null
        LifecycleTracker.onDestroy(activity)
        PageManager.remove(pageTag)
        appContext = null
        activity = null
    }

    fun dismissLoading() {
        if(loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is always consumed here, so the platform default never runs and goBack
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Takes a View so a layout's onClick attribute can call it.
     */
    fun backClick(view: View){   goBack()    }
    
    /**
     * default back for android
     * */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun goBack() {
        // From Lollipop on, finishAfterTransition lets a shared-element return transition play
        // before the activity finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            finish()
        }
    }
}
