/*
 * Activity base that shows its items list in a ViewPager through PagerBindingAdapter, building
 * each page from the layout and variables given by createBindingInfo. BaseActivity.onCreate calls
 * setupContent after the binding exists, so getViewPager can read the pager from it. The adapter
 * holds the same ArrayList as items, so subclasses add beans to items and then call refreshAdapter
 * to rebuild the pages. Page-change events are forwarded to the three open page methods.
 */
package com.talrelin.fastkotlin.base

import android.databinding.ViewDataBinding
import android.support.annotation.CallSuper
import android.support.v4.view.ViewPager
import com.talrelin.fastkotlin.irecyclerview.BindingInfo
import java.util.ArrayList

/**
 * using [PagerBindingAdapter] to bind [ViewPager]
 * */
abstract class BaseViewPagerActivity<Bind : ViewDataBinding, Bean>: BaseActivity<Bind>() {
    private var pagerAdapter: PagerBindingAdapter<Bean>? = null
    var items: ArrayList<Bean>? = null
        private set

    /**
     * Overrides must call super, or items and the adapter stay null.
     */
    @CallSuper
    override fun setupContent() {
        items = ArrayList()
        val mPager = getViewPager()
        // Keeps three pages on each side of the current one alive instead of recreating them on
        // every swipe.
        mPager?.offscreenPageLimit = 3
        pagerAdapter = PagerBindingAdapter(this, items, createBindingInfo())
        mPager?.adapter = pagerAdapter
        mPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                this@BaseViewPagerActivity.onPageSelected(position)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BaseViewPagerActivity.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
            override fun onPageScrollStateChanged(state: Int) {
                this@BaseViewPagerActivity.onPageScrollStateChanged(state)
            }
        })
    }

    abstract fun getViewPager(): ViewPager?
    abstract fun createBindingInfo() : BindingInfo

    fun refreshAdapter() {
        if(items != null) pagerAdapter?.notifyDataSetChanged()
    }

    open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){}
    open fun onPageSelected(position: Int) {}
    open fun onPageScrollStateChanged(state: Int){}
}
