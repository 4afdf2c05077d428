/*
 * Base for data-binding fragments: onCreateView inflates layoutId(), takes the subclass's view
 * model, links it to this fragment and binds it as the layout's viewModel variable. The root view
 * is cached in mView, so later onCreateView calls return the same view, binding and view model
 * instead of inflating again. Lifecycle events go first to the view model and then to the global
 * chain in Config.fragmentLifeCycleCall. onDestroy clears the view model, the binding and the
 * captured activity.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import top.talrator.ibase.BR
import top.talrator.ibase.Config
import top.talrator.ibase.lifecycle.FragmentLifeCycleCall

abstract class IBaseFragment<Bind: ViewDataBinding> : Fragment() {
    var contentView: Bind ?= null; private set
    private var mView: View  ?= null
    private var handler: Handler ?= null
    private var activity: Activity ?= null
    var viewModel: BaseViewModel ?= null; private set


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each reuse still triggers onViewCreated, so initViewAndData, the view model's
        // afterCreate and afterCreate run again on the same view.
        if (mView != null) {
            // 复用的View可能仍挂在旧的父布局上，先移除
            val parent = mView?.parent as? ViewGroup
            parent?.removeView(mView)
            return mView
        }
        activity = getActivity()
        // Returning null here means no view is created and onViewCreated is not called.
        if (cancelCreate()) {
            activity?.finish()
            return null
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        contentView = DataBindingUtil.inflate<Bind>(inflater, layoutId(), container, false)
        viewModel = viewModel()
        viewModel?.let {vm ->
            vm.setFragment(true)
            vm.mFragment = this
            vm.setFragmentName(javaClass.simpleName)
            contentView?.setVariable(BR.viewModel, vm)
        }
        mView = contentView?.root
        return mView
    }

    /**
     * Order matters: subclass views are set up before the view model's afterCreate, and the
     * afterCreate hook runs last, after the global callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewAndData()
        viewModel?.afterCreate(this.activity, savedInstanceState)
        Config.fragmentLifeCycleCall?.onCreate(this)
        afterCreate()
    }

    /**
     * 是否取消Fragment的创建
     */
    open fun cancelCreate(): Boolean {
        return false
    }

    /**
     * 给fragment一个初始化时机
     */
    open fun afterCreate(){

    }

    abstract fun layoutId(): Int

    abstract fun viewModel(): BaseViewModel

    internal abstract fun initViewAndData()

    override fun onDestroy() {
        super.onDestroy()
        handler?.let {
            it.removeCallbacksAndMessages(null)
        }
        viewModel?.onDestroy()
        Config.fragmentLifeCycleCall?.onDestroy(this)
        viewModel = null
        contentView = null
        activity= null
        handler = null
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        Config.fragmentLifeCycleCall?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        Config.fragmentLifeCycleCall?.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
        Config.fragmentLifeCycleCall?.onStop(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    fun getCapturedActivity(): Activity?{
        return activity
    }


}
