/*
 * Base activity that inflates a data-binding layout, creates an optional view model and forwards
 * lifecycle, back-key, activity-result and permission-result events to it. onCreate fixes the
 * order: optional early finish, layout inflation, view model creation and binding,
 * initViewAndData, the view model's afterCreate, then the activity's own afterCreate. Each
 * lifecycle step is also reported to Config.lifecycleCallback when one is set, and onDestroy drops
 * the handler, view model and activity references.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import top.talrator.ibase.BR
import top.talrator.ibase.Config
import top.talrator.utils.CommonTools
import top.talrator.utils.LocaleManager
import top.talrator.utils.TaskUtils

abstract class IBaseActivity<Bind : ViewDataBinding> : AppCompatActivity() {
    var handler : Handler? = null
    var activity : Activity? = null
        private set
    var viewModel : BaseViewModel? = null
        private set
    private var afterPermissionRequestList : ArrayList<BaseViewModel.AfterPermissionRequest>? = null
    var contentView : Bind? = null
        private set

    abstract fun layoutId() : Int
    open fun viewModel() : BaseViewModel? {
        return null
    }

    open fun initLanguage() : Boolean {
        return true
    }

    internal open fun initViewAndData() {}
    open fun afterCreate() {}
    open fun cancelCreate() : Boolean {
        return false
    }

    fun transparent(fullScreen : Boolean = true) {
        // Does nothing below API 23; from API 27 the navigation bar also gets the light flag, and
        // fullScreen=false leaves the status bar without it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return
        val decorView = window.decorView
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (fullScreen)
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        @Suppress("deprecation")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else {
            decorView.systemUiVisibility = flags
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        TaskUtils.cancelAll(true)
        // When a subclass cancels creation, the activity finishes before any layout, view model or
        // lifecycle callback is set up, and the null-safe calls in onDestroy then have nothing to
        // release.
        if (cancelCreate()) {
            finish()
            return
        }
        activity = this
        Config.lifecycleCallback?.onCreate(this)
        contentView = DataBindingUtil.setContentView(this, layoutId())

        viewModel = viewModel()
        // Inside run, this is the view model; inside apply, it is the BR.viewModel id, so the
        // layout's viewModel variable receives the view model, and setVariable leaves layouts
        // without that variable unchanged.
        viewModel?.run { BR.viewModel.apply { contentView?.setVariable(this, this@run) } }
        initViewAndData()
        viewModel?.afterCreate(activity, savedInstanceState)
        afterCreate()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        Config.lifecycleCallback?.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        Config.lifecycleCallback?.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
        Config.lifecycleCallback?.onStop(this)
    }

    override fun onKeyDown(keyCode : Int, event : KeyEvent?) : Boolean = when {
        // Every back key press is consumed: the view model gets it first, and the activity's
        // backPress runs only if that does not return true.
        keyCode != KeyEvent.KEYCODE_BACK -> super.onKeyDown(keyCode, event)
        else -> {
            when {
                viewModel?.backPress() == true -> { }
                else -> backPress()
            }
            true
        }
    }

    open fun backPress() {
        activity?.finish()
    }

    override fun finish() {
        CommonTools.closeIme(activity)
        super.finish()
    }

    override fun onDestroy() {
        afterPermissionRequestList?.clear()
        afterPermissionRequestList = null
        handler?.removeCallbacksAndMessages(null)
        Config.lifecycleCallback?.onDestroy(this)
        viewModel?.onDestroy()
        handler = null
        viewModel = null
        activity = null
        super.onDestroy()
    }

    /**
     * 这个方法在onCreate方法之前调用.
     */
    override fun attachBaseContext(newBase : Context) {
        // Runs before onCreate, so an initLanguage override cannot rely on anything that onCreate
        // sets.
        super.attachBaseContext(if (initLanguage()) LocaleManager.setLocale(newBase) else newBase)
    }

    override fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode : Int, permissions : Array<out String>, grantResults : IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each registered listener hears the result once, because the list is cleared afterwards.
        afterPermissionRequestList?.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
        afterPermissionRequestList?.clear()
    }
}
