/*
 * A paged list fragment base for Music items delivered as ResponseList pages. Each row is bound to
 * music_item with the item under BR.item and a HomeMusicVm under BR.viewModel, so row taps go to
 * that view model. Subclasses only supply the page request. time() fixes one timestamp per
 * fragment instance, which every page request then reuses.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.BR
import com.welrotro.music.R
import com.welrotro.music.databinding.HomeMusicFragmentView
import com.welrotro.music.model.Music
import com.welrotro.music.model.ResponseList
import top.talrator.ibase.base.BaseListFragment
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.utils.DateUtils

abstract class BaseMusicFragment: BaseListFragment<HomeMusicFragmentView, Music, ResponseList<Music>>(){

    override fun layoutId(): Int {
        return R.layout.music_fragment
    }

    private var time : String? = null

    /**
     * On the first call this stores DateUtils.getTimesTamp(); every later call returns that stored
     * value unchanged.
     */
    fun time():String{
        time?.let {
            return@time it
        }

        val time = DateUtils.getTimesTamp()
        this.time = time
        return time
    }

    override fun bindingInfo(): BindingInfo {
        val binder = BindingInfo.fromLayoutIdAndBindName(R.layout.music_item, BR.item)
        binder.add(BR.viewModel, viewModel)
        return binder
    }

    override fun onDataGet(list: ResponseList<Music>?): Boolean {
        // Calls reset on each received item before the base class handles the page; a null list or
        // null data skips the loop.
        list?.data?.forEach {
            it.reset()
        }
        return super.onDataGet(list)
    }

    override fun recyclerView(): IRecyclerView? {
        return contentView?.list
    }

    override fun viewModel(): BaseViewModel {
        return HomeMusicVm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
