/*
 * Base view model that holds its activity, fragment and refreshable list only through weak
 * references, wires itself up as the title bar's click handler and shows one reusable progress
 * dialog around network calls. A host calls afterCreate first, which stores the activity and finds
 * the title bar. Later calls such as showDialog, startActivity and execute read the activity from
 * the weak reference and do nothing, or return null, once it is gone or finishing. onPause and
 * onDestroy cancel the dialog, and onDestroy also clears and drops the handler.
 */
package top.talrator.ibase.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.ibase.R
import top.talrator.ibase.event.TitleBarEvent
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.ui.CommonTitleBar
import top.talrator.ui.ProgressDialog

/**
ibase viewModel基类
 */
@Suppress("unused", "WeakerAccess")
open class BaseViewModel : TitleBarEvent {
    /*=======================activity fragment===================*/
    private var mWeakActivity: WeakReference<Activity>? = null
    private var mWeakFragment: WeakReference<Fragment>? = null
    /**
     * 当前activity，以弱引用持有
     *
     */
    var mActivity: Activity? = null
        get() = mWeakActivity?.get()
        set(activity) {
            // The setter keeps only a weak reference and leaves the backing field null, so the
            // getter returns null once the activity is collected; assigning null stores an empty
            // reference.
            mWeakActivity = WeakReference(activity)
            field = null
        }

    /**
     * 当前fragment，以弱引用持有
     *
     */
    var mFragment: Fragment? = null
        get() = mWeakFragment?.get()
        set(fragment) {
            // Same scheme as mActivity: the fragment is reachable only through mWeakFragment.
            mWeakFragment = WeakReference(fragment)
            field = null
        }

    /*=======================process===================*/
    private var progressDialog : ProgressDialog?= null

    private var mWeakRecyclerView : WeakReference<IRecyclerView>? = null
    /**
     * 设置IRecyclerView
     *
     * @param iRecyclerView 可刷新列表
     */
    fun setIRecyclerView(iRecyclerView: IRecyclerView) {
        mWeakRecyclerView = WeakReference(iRecyclerView)
        this.iRecyclerView = null
    }
    private var iRecyclerView : IRecyclerView? = null

    private var isFragment = false
    private var fragmentName : String? = null
    fun setFragment(fragment : Boolean) {
        isFragment = fragment
    }

    fun setFragmentName(fragmentName : String) {
        this.fragmentName = fragmentName
    }
    @Suppress("MemberVisibilityCanBePrivate")
    var handler : Handler? = null

    /**
     * 用于activity
     */
    override fun backPress() : Boolean {
        mActivity?.finish()
        // Returning true tells IBaseActivity.onKeyDown that the back press was handled here.
        return true
    }

    /**
     * @return 获取titleBar
     */
    open fun titleBar() : CommonTitleBar? {
        // Searches the fragment's view when setFragment(true) was called, otherwise the activity;
        // a missing view, or a view with id title that is not a CommonTitleBar, yields null.
        val rootView =
        if (isFragment)
            mFragment?.view?.findViewById<View>(R.id.title)
        else
            mActivity?.findViewById<View>(R.id.title)
        if (rootView is CommonTitleBar)
            return rootView
        return null
    }

    private fun initTitleBar() {
        val titleBar = titleBar()
        titleBar?.setClickEvent(this)
    }

    /*=======================生命周期===================*/
    /**
     * 初始化后调用
     *
     * @param bundle onCreate收到的savedInstanceState
     */
    open fun afterCreate(activity : Activity?, bundle : Bundle?) {
        // This form delegates to afterCreate(activity), which in turn calls afterCreate(), so with
        // no overrides initTitleBar runs three times on this path.
        mActivity = activity
        afterCreate(activity)
        initTitleBar()
    }

    /**
     * 初始化后调用
     */
    @JvmOverloads
    open fun afterCreate(activity : Activity?) {
        mActivity = activity
        afterCreate()
        initTitleBar()
    }

    open fun afterCreate() {
        initTitleBar()
    }

    /**
     * 网络请求progress，推荐在所有网络请求前showDialog

     * @param msg 提示信息
     */
    fun showDialog(activity: Activity? = mActivity, @StringRes msg : Int = R.string.loading) {
        // Returns without showing anything when there is no live activity; isDestroyed exists only
        // from API 17, so older devices check isFinishing alone.
        if (null == activity
                || activity.isFinishing
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed)
            return
        // The dialog is built once, with the first activity passed in, and then reused; later
        // calls only replace its message.
        if (null == progressDialog)
            progressDialog = ProgressDialog(activity, msg)
        progressDialog?.setMsg(msg)
        try {
            progressDialog?.show()
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 网络请求取消
     */
    fun cancelDialog() {
        try {
            if (null != progressDialog && progressDialog!!.isShowing)
                progressDialog?.cancel()
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 活动暂停
     */
    open fun onPause() {
        progressDialog?.cancel()
    }

    /**
     * 判断当前界面是否可用
     *
     */
    fun isActivityRunning(): Boolean {
        if (mActivity == null || mActivity!!.isFinishing)
            return false
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity!!.isDestroyed)

    }

    interface AfterPermissionRequest {
        fun onRequestPermissionsResult(requestCode : Int, permissions : Array<out String>, grantResults : IntArray)
    }

    open fun onDestroy() {
        progressDialog?.cancel()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    open fun onResume() {}

    /**
     * 停止
     */
    open fun onStop() {}

    open fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {}

    fun doNone() {}

    fun startActivity(clazz : Class<*>, bundle : Bundle? = null, finishAfter : Boolean = false, requestCode: Int? = null) {

        mActivity?.let {
            val intent = Intent(mActivity!!, clazz)
            bundle?.let {
                intent.putExtras(it)
            }
            // With a request code the result comes back through onActivityResult; the let block
            // yields Unit, so the elvis branch runs only when requestCode is null.
            requestCode?.let {
                mActivity?.startActivityForResult(intent, requestCode)
            } ?: mActivity?.startActivity(intent)
            if (finishAfter)
                mActivity?.finish()
        }
    }
    public fun <T : Any> service(clazz : Class<T>) : T = HttpManager.service(clazz)
    public suspend fun <T : Any> execute(call : Call<T>, @StringRes msgId : Int? = null, def : T? = null, hook: HttpManager.HttpRequestHook? = null) : T? {
        // The dialog is shown and cancelled only when a message id is given; if the activity stops
        // running while the call is in flight, for example it finishes during a slow request, the
        // result is discarded and null is returned.
        msgId?.run { showDialog(msg = this) }
        val ret = HttpManager.execute(call, def, hook)
        msgId?.run { cancelDialog() }
        return when {
            isActivityRunning() -> ret
            else -> null
        }
    }
}
