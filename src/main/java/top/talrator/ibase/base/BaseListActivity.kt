package top.talrator.ibase.base

import androidx.databinding.ViewDataBinding

import retrofit2.Call

import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

/**
 * An activity showing a paged list in recyclerView(), each row bound by bindingInfo(); page 1 is
 * loaded when it is created.
 */
abstract class BaseListActivity<Bind : ViewDataBinding, Item, Resp : IResponseData<Item>?> : IBaseActivity<Bind>() {
    var iDataInterface: IDataInterface<Item>? = null
        private set

    abstract fun bindingInfo(): BindingInfo

    abstract fun recyclerView(): IRecyclerView?

    abstract fun getListCall(page: Int): Call<out Resp>

    /** Called with each page's body (null when the request failed); true binds it to the list. */
    open fun onDataGet(body: Resp?): Boolean = null != body

    /** Called after a body was bound. */
    open fun afterBindToView(model: Resp?) {}

    override fun initViewAndData() {
        // bindingInfo() runs after the view model is made, so it may hand it to the rows.
        val list = recyclerView() ?: return
        iDataInterface = ListLoader(list, bindingInfo(), ::getListCall, ::onDataGet, ::afterBindToView).adapter
    }
}
