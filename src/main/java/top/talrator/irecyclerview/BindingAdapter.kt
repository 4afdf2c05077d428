package top.talrator.irecyclerview

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import top.talrator.ibase.base.BaseListItem

/**
 * Rows of an IRecyclerView, each bound by the BindingInfo; it is also the list's IDataInterface.
 */
internal class BindingAdapter<T>(private val info: BindingInfo) :
    RecyclerView.Adapter<BindingAdapter.Holder>(), IDataInterface<T> {
    private val list = ArrayList<T>()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getData(): ArrayList<T> = list

    /** Positions are renumbered first, so an item always knows its index after a change. */
    override fun dataChanged() {
        list.forEachIndexed { index, item -> (item as? BaseListItem)?.position = index }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(info.inflate(parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        info.bind(holder.binding, list[position])
    }
}
