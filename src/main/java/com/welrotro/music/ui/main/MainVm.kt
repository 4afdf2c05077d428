/*
 * Drives the home screen's two tabs and playback. selectFeatured and selectLatest give the chosen
 * tab size 40 in black and the other size 32 in grey, then bring the matching fragment into
 * home_content_view. currentFragment records the visible tab, so play builds its list from that
 * tab's loaded data. afterCreate opens on Featured and then checks login.
 */
package com.welrotro.music.ui.main

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy
import com.welrotro.music.R
import com.welrotro.music.model.Music
import com.welrotro.music.ui.dialog.ShareMusicVm
import top.talrator.ijkplayer.player.Ijkplayer

class MainVm( proxy: ViewStubProxy?): LoginVm(proxy){

    /**
     * Each stays null until its tab is first shown; after that the same instance is hidden and
     * shown again, keeping its loaded pages.
     */
    private var featuredFragment : FeaturedFragment? = null
    private var latestFragment : LatestFragment? = null
    private var currentFragment : BaseMusicFragment? = null

    val featuredTextSize = ObservableInt(40)
    val featuredSelected = ObservableBoolean(true)
    val featuredTextColor = ObservableInt(Color.parseColor("#000000"))

    val latestTextSize = ObservableInt(32)
    val latestSelected = ObservableBoolean(false)
    val latestTextColor = ObservableInt(Color.parseColor("#3E3E3E"))

    /**
     * Opens on the Featured tab, then either refreshes the signed-in user or shows the login hint.
     */
    override fun afterCreate() {
        super.afterCreate()
        selectFeatured()

        checkLogin()
    }

    fun selectFeatured(){
        featuredTextSize.set(40)
        featuredSelected.set(true)
        featuredTextColor.set(Color.parseColor("#000000"))

        latestTextSize.set(32)
        latestSelected.set(false)
        latestTextColor.set(Color.parseColor("#3E3E3E"))

        showFeaturedFragment()
    }

    fun selectLatest(){
        latestTextSize.set(40)
        latestSelected.set(true)
        latestTextColor.set(Color.parseColor("#000000"))

        featuredTextSize.set(32)
        featuredSelected.set(false)
        featuredTextColor.set(Color.parseColor("#3E3E3E"))

        showLatestFragment()
    }

    /**
     * Hides the other tab if it was ever created and adds this one on first use, then shows it.
     * commitAllowingStateLoss lets the commit run even after the activity saved its state.
     */
    private fun showFeaturedFragment(){

        val featuredFragment = featuredFragment ?: FeaturedFragment()
        val transaction = (mActivity  as? MainActivity)?.supportFragmentManager?.beginTransaction()

        latestFragment?.let {
            transaction?.hide(it)
        }

        if (this.featuredFragment == null){
            this.featuredFragment = featuredFragment
            transaction?.add(R.id.home_content_view, featuredFragment)
        }

        transaction?.show(featuredFragment)
        transaction?.commitAllowingStateLoss()

        currentFragment = featuredFragment
    }

    private fun showLatestFragment(){
        val latestFragment = latestFragment ?: LatestFragment()
        val transaction = (mActivity as? MainActivity)?.supportFragmentManager?.beginTransaction()

        featuredFragment?.let {
            transaction?.hide(it)
        }

        if (this.latestFragment == null){
            transaction?.add(R.id.home_content_view, latestFragment)
            this.latestFragment = latestFragment
        }

        transaction?.show(latestFragment)
        transaction?.commitAllowingStateLoss()

        currentFragment = latestFragment
    }

    /**
     * Plays from the visible tab's loaded data. Items with a null link are left out of both urlList
     * and the current play list, which stay index for index; a tapped item without a link has no
     * index among them.
     */
    private fun playList(position: Int){
        val fragment : BaseMusicFragment? = currentFragment
        val dataInterface = fragment?.getIDataInterface()
        // With no visible fragment or no data interface the list is null and nothing plays.
        val list : ArrayList<Music>? = if (fragment == null || dataInterface == null) null else dataInterface.getData()

        list?.let {

            val urlList : ArrayList<String> = arrayListOf()
            val linked : ArrayList<Music> = arrayListOf()

            for (music in it){
                music.link?.let { url ->
                    urlList.add(url)
                    linked.add(music)
                }
            }

            currentPlayList = linked
            // Example: items A (link), B (null) and C (link) give urlList [A, C]; tapping C at
            // position 2 starts playback at index 1. Here position indexes the full list.
            Ijkplayer.setUrl(urlList, true, linked.indexOf(it[position]))
        }
    }

    override fun play(music: Music) {

        // Tapping the track equal to lastMusic toggles play and pause instead of rebuilding the
        // play list.
        if (lastMusic == music){
            playOrPause()
        }else{
            playList(music.position)
        }
    }

    /**
     * This instance is separate from the one in HomeMusicVm; it is created on first share and then
     * reused.
     */
    private var shareMusicVm : ShareMusicVm? = null
    override fun shareMusic(music: Music) {
        if (shareMusicVm == null){
            shareMusicVm = ShareMusicVm(mActivity)
        }

        shareMusicVm?.showShare(music)
    }

}
