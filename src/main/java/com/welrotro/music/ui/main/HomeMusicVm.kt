/*
 * Row view model: play and like taps are passed to MainVm only when the host is a MainActivity
 * holding a MainVm, otherwise they do nothing.
 */
package com.welrotro.music.ui.main

import com.welrotro.music.model.Music
import com.welrotro.music.ui.dialog.ShareMusicVm
import top.talrator.ibase.base.BaseViewModel

class HomeMusicVm: BaseViewModel(),
    MusicItemVm {

    override fun play(music: Music) {
        ((mActivity as? MainActivity)?.viewModel as? MainVm)?.play(music)
    }

    override fun likeClick(music: Music) {
        ((mActivity as? MainActivity)?.viewModel as? MainVm)?.likeClick(music)
    }

    private var shareMusicVm : ShareMusicVm? = null
    override fun shareMusic(music: Music) {
        // The share helper is built on first use and reused after that.
        if (shareMusicVm == null){
            shareMusicVm = ShareMusicVm(mActivity)
        }

        shareMusicVm?.showShare(music)
    }

}
