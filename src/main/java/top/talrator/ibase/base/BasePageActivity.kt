/*
 * Drives viewPager() from the data list through an inline PagerAdapter that inflates and binds
 * each page with the BindingInfo saved in initViewAndData. Subclasses edit data and then call
 * dataChanged, and page selections are forwarded to pageSelect.
 */
package top.talrator.ibase.base

import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import top.talrator.irecyclerview.BindingInfo

/**
 * An activity whose viewPager() shows one page per item of data, each bound by bindingInfo().
 */
abstract class BasePageActivity<Bind : ViewDataBinding, Item> : IBaseActivity<Bind>() {
    /**
     * A null list counts as no pages.
     */
    var data: ArrayList<Item>? = ArrayList()
    private var info: BindingInfo? = null

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int = data?.size ?: 0

        // A page's key is the root view that instantiateItem returned, so pages are matched by
        // identity.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = info!!.inflate(container)
            info!!.bind(binding, data!![position])
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    abstract fun viewPager(): ViewPager?

    abstract fun bindingInfo(): BindingInfo

    open fun pageSelect(position: Int) {}

    /** Shows data as it is now. */
    fun dataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun initViewAndData() {
        // Stored before the adapter is attached, because instantiateItem reads info as soon as the
        // pager asks for a page.
        info = bindingInfo()
        viewPager()?.let {
            it.adapter = adapter
            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = pageSelect(position)
            })
        }
    }
}
