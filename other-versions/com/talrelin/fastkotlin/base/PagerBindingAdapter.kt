/*
 * PagerAdapter that builds each page by inflating bindingInfo's layout and filling its binding
 * variables, and uses the root view itself as the page key. instantiateItem adds the root to the
 * container and returns it, isViewFromObject matches by identity, and destroyItem removes it
 * again. items is held by reference, so changes to the caller's list appear after
 * notifyDataSetChanged.
 */
package com.talrelin.fastkotlin.base

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrelin.fastkotlin.irecyclerview.BindingInfo
import java.util.ArrayList

class PagerBindingAdapter<T> (
        context: Context, private val items: ArrayList<T>?, private val bindingInfo: BindingInfo) : PagerAdapter() {

    override fun getCount(): Int {  return items?.size ?: 0  }
    private var count: Int = items?.size ?: 0
    private val inflater = LayoutInflater.from(context)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj !is View) return
        container.removeView(obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = inflateBinding(container)
        val bean = getItem(position)

        val size = bindingInfo.variableCount
        var obj: Any?

        for(pos in 0 until size){
            // A variable with a null stored value receives the page's bean, and the others get
            // their fixed value. For example, variables {item: null, handler: h} bind item to the
            // bean and handler to h.
            obj = bindingInfo.variables.valueAt(pos)
            binding.setVariable(bindingInfo.variables.keyAt(pos), if (obj == null) bean else obj)
        }
        // Bindings are applied now, so the page shows its data as soon as it is added.
        binding.executePendingBindings()
        container.addView(binding.root)

        if (bean is PositionItem) bean.setPosition(position)
        bindingInfo.bindListener?.onBind(bean, position, binding)
        return binding.root
    }

    private fun inflateBinding(parent: ViewGroup?): ViewDataBinding {
        val layoutId = bindingInfo.layoutId
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
    }

    fun getItem(position: Int): T? {
        // Out-of-range positions or a null list give null, which is then bound as the bean.
        if(items != null && position >= 0 && position < items.size)
            return items[position]
        return null
    }

    /**
     * Resets count to the list size, so getItemPosition can mark that many pages as changed.
     */
    override fun notifyDataSetChanged() {
        count = items?.size ?: 0 //count可能会变化, 所以需要读取原始值
        super.notifyDataSetChanged()
    }
    override fun getItemPosition(obj: Any): Int {
        // ViewPager asks this for each live page after a data change. The first count calls return
        // POSITION_NONE, so those pages are destroyed and rebuilt with current data; later calls
        // use the default. For example, with 3 items and 3 live pages, all three are rebuilt and
        // count ends at 0.
        if (count > 0) {
            count--
            return PagerAdapter.POSITION_NONE
        }
        return super.getItemPosition(obj)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean { return view === obj }
}
