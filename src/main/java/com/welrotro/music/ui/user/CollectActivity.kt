/*
 * Shows the user's collected music as a paged list. For each page the base list activity calls
 * getListCall, passes the response through onDataGet and binds each row with music_collect_item
 * plus the shared CollectVm. afterBindToView then forwards the total count to that view model.
 * CollectVm gets the play view stub so it can drive playback from the list.
 */
package com.welrotro.music.ui.user

import com.welrotro.music.BR
import com.welrotro.music.R
import com.welrotro.music.databinding.CollectView
import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.model.ResponseList

import retrofit2.Call

import top.talrator.http.HttpManager
import top.talrator.ibase.base.BaseListActivity
import top.talrator.ibase.base.BaseViewModel
import top.talrator.irecyclerview.BindingInfo
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.utils.DateUtils

class CollectActivity :
    BaseListActivity<CollectView, Music, ResponseList<Music>?>() {
    /**
     * The timestamp is taken on the first page request and reused after that, so every page query
     * sends the same time value.
     */
    private var time: String? = null
    private fun time(): String? {
        if (time == null) {
            time = DateUtils.getTimesTamp()
        }
        return time
    }

    override fun layoutId(): Int {
        transparent(false)
        return R.layout.collect_activity
    }

    override fun bindingInfo(): BindingInfo {
        val info = BindingInfo.fromLayoutIdAndBindName(R.layout.music_collect_item, BR.item)
        info.add(BR.viewModel, viewModel)
        return info
    }

    override fun viewModel(): BaseViewModel {
        return CollectVm(contentView?.playViewStub)
    }

    override fun recyclerView(): IRecyclerView? {
        return contentView?.list
    }

    override fun onDataGet(body: ResponseList<Music>?): Boolean {
        body?.data?.let {
            for (music in it) {
                // Every row from this endpoint is marked liked with 1 and reset before the base
                // class handles the page.
                music.setLiked(1)
                music.reset()
            }
        }
        return super.onDataGet(body)
    }

    override fun getListCall(page: Int): Call<ResponseList<Music>> {
        return HttpManager.service(MusicService::class.java).collectList(page, time()!!)
    }

    override fun afterBindToView(model: ResponseList<Music>?) {
        super.afterBindToView(model)
        (viewModel as? CollectVm)?.updateCollectNum(model?.count)
    }
}
