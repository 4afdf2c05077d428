/*
 * Base fragment that inflates a data-binding layout once, hands an optional BackPressExitHelper to
 * it, and relays lifecycle events to LifecycleTracker and that helper. onCreateView inflates the
 * layout from getLayoutId and keeps its root view, so a later call returns the same view instead
 * of inflating again. onViewCreated then runs initRecyclerView and initData before the helper's
 * onCreate. LifecycleTracker is given the host activity, not the fragment. onDestroy releases the
 * helper and clears binding and hostActivity, which subclasses check to tell that the fragment is
 * gone.
 */
package com.talrelin.fastkotlin.base

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrelin.fastkotlin.BR
import com.talrelin.fastkotlin.lifecycle.LifecycleTracker
import com.talrelin.fastkotlin.ui.LoadingDialog

/**
 * base fragment, for binding
 */
abstract class BaseFragment<Bind: ViewDataBinding>: Fragment() {

    var binding: Bind? = null
        private set
    private var rootView: View? = null
    private var lifecycleHelper: BackPressExitHelper? = null
    private var loadingDialog: LoadingDialog? = null

    var hostActivity: Activity? = null
        private set

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set on every call, including when the kept root view is reused.
        hostActivity = activity
        // A kept root view is returned before shouldFinish is checked, so that check runs only on
        // the first creation.
        rootView?.let {return it }
        if(shouldFinish()) {
            activity?.finish()
            return null
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<Bind>(inflater, getLayoutId(), container, false)
        rootView = binding?.root

        (rootView?.parent as? ViewGroup)?.removeView(rootView)

        lifecycleHelper = createLifecycleHelper()
        // The helper, null by default, is passed to the layout as a binding variable so layout
        // expressions can reach it.
        binding?.setVariable(BR.lifecycleHelper, lifecycleHelper)
        return rootView
    }

    open fun createLifecycleHelper(): BackPressExitHelper? { return null }

    /**
     * check should finish, auto triggered before init ui
     */
    open fun shouldFinish(): Boolean { return false}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        initData()
        lifecycleHelper?.onCreate()
    }

    override fun onResume() {
        super.onResume()
        LifecycleTracker.onResume(hostActivity)
        lifecycleHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        LifecycleTracker.onPause(hostActivity)
        dismissLoading()
        lifecycleHelper?.onPause()
    }

    override fun onStop() {
        super.onStop()
        LifecycleTracker.onStop(hostActivity)
        lifecycleHelper?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        LifecycleTracker.onDestroy(hostActivity)
        lifecycleHelper?.release()
        loadingDialog = null
        binding = null
        hostActivity = null
    }

    /**
     * Subclasses extend this check; BaseRecyclerFragment also requires its recycler view.
     */
    open fun isNotReady(): Boolean { return  binding == null }   //should override
    open fun initRecyclerView(){}
    fun dismissLoading() { if(loadingDialog?.isShowing == true) loadingDialog?.cancel() }
    fun backClick(view: View) { hostActivity?.finish() }

    open fun initData(){}
}
