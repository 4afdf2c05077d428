/*
 * View model for the collection screen. It shows the user's avatar, nickname and collection count,
 * and it plays items from the list. It extends PlayMusicVm and answers MusicItemVm row callbacks.
 * Play, unlike and share each reach the hosting CollectActivity's list data through mActivity.
 * Playing a new item rebuilds the player queue from the whole list, while tapping the last played
 * item toggles play and pause.
 */
package com.welrotro.music.ui.user

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy

import com.welrotro.music.data.User
import com.welrotro.music.model.Music
import com.welrotro.music.ui.dialog.ShareMusicVm
import com.welrotro.music.ui.main.MusicItemVm
import com.welrotro.music.ui.main.PlayMusicVm

import top.talrator.ijkplayer.player.Ijkplayer

class CollectVm(viewStubProxy: ViewStubProxy?) : PlayMusicVm(viewStubProxy), MusicItemVm {
    private var shareMusicVm: ShareMusicVm? = null
    val userProfileImage: ObservableField<String> = ObservableField<String>("")
    val userNickName: ObservableField<String?> = ObservableField("")
    val collectCount: ObservableField<String> = ObservableField("")
    val collectCountVisible = ObservableInt(View.GONE)
    override fun afterCreate() {
        super.afterCreate()
        // If headImg is null, Kotlin string concatenation appends the text "null" to the prefix.
        userProfileImage.set("https://cdn.example/" + User.userInfoModel?.headImg)
        userNickName.set(User.userInfoModel?.nickName)
    }

    fun updateCollectNum(count: Int?) {
        // A null count changes nothing. A count of zero or less hides the label without clearing
        // its text: 5 followed by 0 keeps "5" but sets it to GONE.
        if (count != null) {
            if (count > 0) {
                collectCountVisible.set(View.VISIBLE)
                collectCount.set(count.toString())
            } else {
                collectCountVisible.set(View.GONE)
            }
        }
    }

    override fun play(music: Music) {
        if (lastMusic != music) {
            music?.position?.let { playList(it) }
        } else {
            playOrPause()
        }
    }

    override fun shareMusic(music: Music) {
        // The share model is built on the first share and reused after that.
        if (shareMusicVm == null) {
            shareMusicVm = ShareMusicVm(mActivity)
        }
        shareMusicVm?.showShare(music)
    }

    /**
     * The item is removed locally and the list notified, so the screen updates without a refetch.
     */
    override fun onMusicUnLiked(music: Music) {
        val data = (mActivity as? CollectActivity)?.iDataInterface?.data
        data?.remove(music)
        (mActivity as? CollectActivity)?.iDataInterface?.dataChanged()
    }

    private fun playList(position: Int) {
        val list = (mActivity as? CollectActivity)?.iDataInterface?.data
        list?.let {
            val urls = ArrayList<String>()
            val linked = ArrayList<Music>()
            for (music in it) {
                // Items with a null link are left out of the URL list and the play list alike.
                music?.link?.let { link ->
                    urls.add(link)
                    linked.add(music)
                }
            }
            currentPlayList = linked
            // The start index is looked up in the filtered list. If item 0 has no link and item 2
            // is tapped, playback starts at index 1.
            Ijkplayer.setUrl(urls, true, linked.indexOf(it[position]))
        }
    }
}
