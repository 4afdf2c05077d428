/*
 * Dialog view model that shows a song's title, author and cover, then shares that song through
 * WeChat. showShare must be called first, because it stores the Music that buildShareInfo reads
 * and then opens the dialog. circle and friends build the same ShareInfo and differ only in the
 * boolean they pass to doShare.
 */
package com.welrotro.music.ui.dialog

import android.app.Activity
import androidx.databinding.ObservableField
import com.talrelin.fastkotlin.user.ShareInfo
import com.talrelin.fastkotlin.user.share.WeChatShare
import com.welrotro.music.R
import com.welrotro.music.model.Music
import top.talrator.ibase.base.BaseDialogVm
import top.talrator.utils.CommonTools

class ShareMusicVm(activity: Activity?) : BaseDialogVm() {

    private var music: Music? = null

    val title = ObservableField<String>("")
    val author = ObservableField<String>("")
    val cover = ObservableField<String>("")

    init {
        mActivity = activity
    }

    override fun layoutId(): Int {
        return R.layout.dialog_music_share
    }

    fun showShare(music: Music){
        this.music = music
        title.set(music.title)
        author.set(music.author)
        cover.set(music.coverIcon())
        showDialog(mActivity)
    }

    private fun buildShareInfo(): ShareInfo{
        // The title is share_music_title formatted with the author first and the title second, and
        // the link joins the files host with the song's link.
        val info = ShareInfo(
            CommonTools.getString(mActivity, R.string.share_music_title)
                ?.format(music?.author, music?.title),
            CommonTools.getString(mActivity, R.string.share_app_content),
             "https://files.host.example/${music?.link}"
        )

        info.imageUrl = music?.coverIcon()
        info.resId = R.mipmap.logo

        return info
    }

    fun circle(){
        WeChatShare().apply {
            init(mActivity)
            doShare(buildShareInfo(), false)
        }
    }

    fun friends(){
        WeChatShare().apply {
            init(mActivity)
            doShare(buildShareInfo(), true)
        }
    }
}
