/*
 * Binds a host's ViewPager and TabLayout to a titled fragment pager adapter that is built over two
 * parallel lists, one of titles and one of fragments. Construction takes the views from the host,
 * links the tabs to the pager and forwards each selected page index back to the host. Pages are
 * added later through addData. release drops every reference, so later calls no longer touch the
 * views or the host.
 */
package com.talrelin.fastkotlin.ui

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import com.talrelin.fastkotlin.base.TitledFragmentPagerAdapter
import com.talrelin.fastkotlin.util.LogUtil

class TabLayoutHelper(fragmentManager: FragmentManager, host: TabLayoutHost?) {

    private var adapter: TitledFragmentPagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var titles: MutableList<CharSequence>? = null
    private var fragments: MutableList<Fragment>? = null

    private var host:TabLayoutHost? = host

    /**
     * Supplies the views to bind and receives the index of each page the pager selects.
     */
    interface TabLayoutHost {
        val viewPager: ViewPager?
        fun onPageSelected(position: Int)
        val tabLayout: TabLayout?
    }

    /**
     * initFields must run first, because setupViewPager hands the adapter the lists that
     * initFields creates.
     */
    init {
        initFields()
        setupViewPager(fragmentManager)
    }

    fun addData(titles:ArrayList<CharSequence>?, fragments:ArrayList<Fragment>?) {
        // Null or mismatched input is dropped silently, which keeps index i of titles paired with
        // index i of fragments.
        if (titles == null || fragments == null || titles.size != fragments.size) return
        this.titles?.addAll(titles)
        this.fragments?.addAll(fragments)
        // Keeps at most three neighbouring pages alive: 5 fragments give 3, and 2 give 2.
        viewPager?.offscreenPageLimit = if (this.fragments?.size ?: 0 > 3) 3 else this.fragments?.size ?: 1
        notifyAdapter()
    }

    private fun notifyAdapter(){
        adapter?.notifyDataSetChanged()
    }

    fun resumeCurrentFragment(){
        val position = viewPager?.currentItem?:return
        // Only the fragment at the current item is resumed, and only when that index lies inside
        // the list.
        if (position in 0 until (fragments?.size?:0)) {
            val fragment = fragments?.get(position)
            fragment?.onResume()
        }
    }

    fun setCurrentFragment(position: Int) {
        if (position > -1 && position < (fragments?.size?:0)) {
            viewPager?.setCurrentItem(position, true)
        }else
            LogUtil.error("===TabLayoutView===", "setCurrentFragment, id overflow or mViewPager is null")
    }

    private fun initFields() {
        tabLayout = host?.tabLayout
        viewPager = host?.viewPager
        fragments = arrayListOf()
        titles = arrayListOf()
    }

    private fun setupViewPager(fragmentManager: FragmentManager) {
        adapter = TitledFragmentPagerAdapter(fragmentManager,  fragments, titles)
        viewPager?.adapter = adapter
        viewPager?.offscreenPageLimit = if (fragments?.size ?: 0 > 3) 3 else fragments?.size ?: 1
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                host?.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun release() {
        host = null
        adapter = null
        fragments = null
        titles = null
        tabLayout = null
        viewPager = null
    }
}
