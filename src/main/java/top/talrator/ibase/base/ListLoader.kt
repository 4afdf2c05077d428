package top.talrator.ibase.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.irecyclerview.BindingAdapter
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.irecyclerview.IResponseData

/**
 * The paging of BaseListActivity and BaseListFragment: pages count from 1; a refresh loads page 1
 * and replaces the data, load more asks for the page after the last one loaded and appends it.
 * A body is bound only when onDataGet returns true; an empty page ends loading more.
 */
internal class ListLoader<Item, Resp : IResponseData<Item>?>(
    private val list: IRecyclerView,
    info: BindingInfo,
    private val listCall: (Int) -> Call<out Resp>,
    private val onDataGet: (Resp?) -> Boolean,
    private val afterBindToView: (Resp?) -> Unit
) {
    val adapter = BindingAdapter<Item>(info)
    private var page = 0

    init {
        list.recyclerView.adapter = adapter
        list.onRefresh = { load(1) }
        list.onLoadMore = { load(page + 1) }
        list.refresh()
    }

    private fun load(next: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val body = HttpManager.execute(listCall(next) as Call<Resp>, null, null)
            // A request that failed may be tried again by the next load.
            var more = true
            val bound = onDataGet(body)
            if (bound) {
                val items = body?.getList().orEmpty()
                if (next == 1) adapter.data.clear()
                adapter.data.addAll(items)
                adapter.dataChanged()
                page = next
                more = items.isNotEmpty()
                afterBindToView(body)
            }
            list.loadComplete(more, bound)
        }
    }
}
