/*
 * Adds paged list loading to BaseFragment for layouts bound as ListActivityView.
 * BaseFragment.onViewCreated calls initRecyclerView, which finds the IRecyclerView and wraps it
 * with an IDataInterface. That interface sends requests through requestPage and HttpManager and
 * passes results back to the overridable hooks here. Its callbacks first check hostActivity, which
 * BaseFragment.onDestroy clears, so responses that arrive after destroy are dropped. When a loaded
 * list is empty, a view inflated from the layout's empty stub is shown, and tapping it refreshes
 * again.
 */
package com.talrelin.fastkotlin.base

import android.databinding.ViewDataBinding
import android.support.annotation.CallSuper
import android.view.View
import android.view.ViewStub
import com.talrelin.fastkotlin.databinding.ListActivityView
import com.talrelin.fastkotlin.http.HttpManager
import com.talrelin.fastkotlin.irecyclerview.BindingInfo
import com.talrelin.fastkotlin.irecyclerview.IDataInterface
import com.talrelin.fastkotlin.irecyclerview.IRecyclerView
import com.talrelin.fastkotlin.irecyclerview.IResponseData
import retrofit2.Call
import java.util.ArrayList
import kotlin.jvm.JvmOverloads

/**
 * fragment for : binding + recyclerView
 *
 */
abstract class BaseRecyclerFragment<Bind : ViewDataBinding, Bean, Model: IResponseData<Bean>>: BaseFragment<Bind>() {
    private var loaded : Boolean = false
    private var showEmptyOnLoad = false
    private var recyclerView: IRecyclerView? = null
    /**
     * Stays null when no recycler view or binding info is found; setRefreshing and onResume check
     * for that before loading.
     */
    var dataInterface : IDataInterface<Bean, Model>? = null
        private set
    /**
     * Volatile so the unlocked null check in getEmptyView sees a view that another thread inflated
     * under the lock.
     */
    @Volatile private var emptyView: View? = null
    private var emptyClickListener: View.OnClickListener? = null

    var isEmptyEnabled = true
        private set
    private var autoLoad = true
    /**
     * get recyclerView bodyInfo binding
     * */
    abstract fun createBindingInfo() : BindingInfo?

    override fun initRecyclerView() {
        recyclerView = findRecyclerView()
        recyclerView ?: return
        val info = createBindingInfo() ?: return
        dataInterface = object : IDataInterface<Bean, Model>(hostActivity, info){
            override fun requestData(page: Int, listener: HttpManager.HttpListener<Model>?): Boolean {  /** for retrofit: request the page and send it */
                // When requestPage gives no call, true is returned and no request is sent.
                val call = requestPage(page) ?: return true
                return HttpManager.send(listener, call)
            }

            override fun onFailed(throwable: Throwable) {
                // Dropped once the fragment is destroyed, since onDestroy clears both hostActivity
                // and binding.
                if(hostActivity == null || binding == null) return
                onLoadError(throwable)
            }

            override fun onSuccess(item: Model?): Boolean {
                // Returns false once hostActivity is cleared; otherwise shouldAddItem decides.
                if(hostActivity == null) return false
                return shouldAddItem(item)
            }

            override fun onListChanged(items: ArrayList<Bean>?) {
                if(hostActivity == null) return
                onDataLoaded(items)
            }

            override fun onModelLoaded(item: Model?) {
                onItemLoaded(item)
            }

            override fun onStartRefresh() {
                onRefresh()
            }

            override fun onStartLoadMore() {
                onLoadMore()
            }
        }
        recyclerView?.setDataInterface(dataInterface as IDataInterface<Bean, Model>)
    }

    open fun shouldAddItem(item: Model?): Boolean  { return true   }
    abstract fun requestPage(page: Int): Call<Model>?

    open fun onItemLoaded(item: Model?) {}

    /**
     *set the view to show when list empty
     * */
    open fun findEmptyStub(): ViewStub? {
        // Only ListActivityView layouts have this stub. Other layouts get null, and so no empty
        // view, unless a subclass overrides this.
        val dataBind = binding as? ListActivityView ?: return null
        return dataBind.listContent?.emptyStub?.viewStub
    }

    open fun getEmptyView(): View? {
        // Lazy inflation with a double check: a ViewStub can be inflated only once, so the second
        // null check under the lock stops two callers from inflating it twice.
        if(emptyView != null) return emptyView
        // Without a stub this returns the still-null emptyView.
        val emptyStub = findEmptyStub() ?: return emptyView
        synchronized(this){
            if(emptyView == null){
                emptyView = emptyStub.inflate()
            }
        }
        return emptyView
    }

    private fun setEmptyVisible(visible: Boolean) {
        if (hostActivity == null || binding == null) return
        val view = getEmptyView() ?: return
        view.visibility = if (visible) View.VISIBLE else View.GONE
        // The listener is attached only once, and later calls change only visibility. A tap calls
        // setRefreshing with isEmptyEnabled.
        if (emptyClickListener == null) {
            emptyClickListener = View.OnClickListener { setRefreshing(isEmptyEnabled) }
            view.setOnClickListener(emptyClickListener)
        }
    }

    open fun onRefresh(){}
    open fun onLoadMore(){}
    open fun onLoadError(throwable: Throwable){}

    open fun isListEmpty(): Boolean {
        // Requires recyclerView to be set. Through onListChanged this holds, because callbacks are
        // dropped after destroy clears hostActivity.
        val rv = recyclerView!!
        return !rv.hasHeader() && !rv.hasFooter()
    }

    @CallSuper
    open fun onDataLoaded(items: ArrayList<Bean>?) {
        // The empty view shows only for a non-null, empty list when isListEmpty also agrees, and a
        // null list hides it. For example, items = [] with no header or footer shows it, and items
        // = [a] hides it.
        setEmptyVisible(items != null && items.isEmpty() && isListEmpty())
    }

    override fun createLifecycleHelper(): BackPressExitHelper?{
        return null
    }

    override fun isNotReady(): Boolean {
        return binding == null || recyclerView == null
    }

    @JvmOverloads fun setRefreshing(refreshing: Boolean) {
        // Does nothing before setup or after destroy. isNotReady covers binding and recyclerView,
        // and the dataInterface check covers a missing BindingInfo.
        if(isNotReady() || dataInterface == null) return
        recyclerView?.refresh(refreshing)
    }

    override fun onResume() {
        super.onResume()
        // Auto-load needs autoLoad, a binding and a data interface.
        if(binding == null || !autoLoad || dataInterface == null) return
        // loaded is never set to true, so this returns whenever the data interface already holds
        // data. Returning to the fragment therefore keeps its items, and only an empty list is
        // refreshed.
        if (!loaded && !dataInterface!!.isEmpty()) return
        // showEmptyOnLoad, false unless changed, is passed as the refreshing flag.
        setRefreshing(showEmptyOnLoad)
    }

    open fun findRecyclerView(): IRecyclerView? {
        // Reads the recycler view from the ListActivityView layout; any other binding gives null,
        // and initRecyclerView then sets nothing up.
        return (binding as? ListActivityView ?: return null).listContent?.recyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, so hostActivity is already null and late callbacks are
        // ignored before the recycler view is released.
        recyclerView?.release()
        recyclerView = null
    }
}
