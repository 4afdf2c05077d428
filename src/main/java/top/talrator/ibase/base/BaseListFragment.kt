package top.talrator.ibase.base

import androidx.databinding.ViewDataBinding

import retrofit2.Call

import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IDataInterface
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

/**
 * A fragment showing a paged list in recyclerView(), each row bound by bindingInfo(); page 1 is
 * loaded when its view is created.
 */
abstract class BaseListFragment<Bind : ViewDataBinding, Item, Resp : IResponseData<Item>?> : IBaseFragment<Bind>() {
    private var dataInterface: IDataInterface<Item>? = null

    fun getIDataInterface(): IDataInterface<Item>? = dataInterface

    abstract fun bindingInfo(): BindingInfo

    abstract fun recyclerView(): IRecyclerView?

    abstract fun getListCall(page: Int): Call<out Resp>

    /** Called with each page's body (null when the request failed); true binds it to the list. */
    open fun onDataGet(body: Resp?): Boolean = null != body

    /** Called after a body was bound. */
    open fun afterBindToView(model: Resp?) {}

    override fun initViewAndData() {
        val list = recyclerView() ?: return
        dataInterface = ListLoader(list, bindingInfo(), ::getListCall, ::onDataGet, ::afterBindToView).adapter
    }
}
