/*
 * Plays songs from a list through one MediaPlayer held in the companion object, and copies
 * playback state into observable fields on the current Music and on MainActivity. onMusicSelected
 * is the entry point: it re-registers the local "isPlayingIcon" receiver and then plays, either
 * directly or through a network check with a confirmation dialog. togglePlay either pauses or
 * resumes the current song, or hands a new song to startPlayback, which releases the old player,
 * prepares a new one and chains the next song from its completion listener. The nested receivers
 * let local broadcasts reset the player, swap the list, and step forward or back. A Handler loop
 * pushes the playback position into the song's progress field every 100 ms until the seek bar
 * stops it.
 */
package com.welrotro.music.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.SeekBar
import com.c.a.f
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.contentprovider.a_2
import com.welrotro.music.R
import com.welrotro.music.base.BaseResponse
import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.utils.SSTools
import java.lang.ref.WeakReference
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Response

/**
 * 音乐播放ViewModel - 处理音乐播放逻辑
 */
class MusicPlayerViewModel(private val fragment: BaseMusicFragment<*, *>) : DelegatingMusicListener(), SeekBar.OnSeekBarChangeListener {

    /**
     * Read once when the view model is built, so a later MainActivity.instance is not picked up
     * here.
     */
    private val activity = MainActivity.instance

    /**
     * Only an extra equal to "true" passes "true" to a_2.a under "play_type", and any other value,
     * including a missing extra, passes "false". The completion listener reads the same key:
     * "false" advances through musicList and anything else repeats the song.
     */
    class PlayTypeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val playType = intent.getStringExtra("playType")
            if ("true" == playType) {
                a_2.a("play_type", "true")
            } else {
                a_2.a("play_type", "false")
            }
        }
    }

    /**
     * The view model is held weakly, so a registered receiver does not keep it alive; once it has
     * been collected, the broadcast does nothing.
     */
    class StopReceiver(vm: MusicPlayerViewModel) : BroadcastReceiver() {

        private val vmRef = WeakReference(vm)

        override fun onReceive(context: Context, intent: Intent) {
            val vm = vmRef.get()
            vm?.resetPlayer()
        }
    }

    /**
     * Only musicList changes here; playlist, which drives next and previous, picks up the new list
     * at the next onMusicSelected.
     */
    class PlaylistReceiver(vm: MusicPlayerViewModel) : BroadcastReceiver() {

        private val vmRef = WeakReference(vm)

        override fun onReceive(context: Context, intent: Intent) {
            val vm = vmRef.get()
            vm?.setMusicList(MainActivity.musicList)
        }
    }

    class NextReceiver(vm: MusicPlayerViewModel) : BroadcastReceiver() {

        private val vmRef = WeakReference(vm)

        override fun onReceive(context: Context, intent: Intent) {
            val vm = vmRef.get()
            if (vm != null) {
                // At the last song nextInPlaylist returns null, and onMusicSelected returns after
                // its super call, so nothing new plays.
                vm.onMusicSelected(vm.nextInPlaylist())
            }
        }
    }

    class PreviousReceiver(vm: MusicPlayerViewModel) : BroadcastReceiver() {

        private val vmRef = WeakReference(vm)

        override fun onReceive(context: Context, intent: Intent) {
            val vm = vmRef.get()
            if (vm != null) {
                // previousInPlaylist returns null at the first song or with no playlist, so the
                // broadcast then starts nothing.
                vm.onMusicSelected(vm.previousInPlaylist())
            }
        }
    }

    /**
     * Companion state is shared by every instance, so the player, current song, paused position
     * and playlist outlive any one view model.
     */
    companion object {
        var mediaPlayer: MediaPlayer? = null
        var currentMusic: Music? = null
            private set
        /**
         * Written when pausing and used by seekTo when resuming.
         */
        private var savedPosition = 0
        /**
         * Drives the next and previous broadcasts, while automatic advance on completion reads
         * musicList.
         */
        private var playlist: ArrayList<Music>? = null
        var instance: MusicPlayerViewModel? = null
            private set
    }

    /**
     * Receiver, filter and manager are kept so the earlier registration can be removed before a
     * new one is made.
     */
    private var playingReceiver: MainActivity.PlayingStateReceiver? = null
    private var playingFilter: IntentFilter? = null
    private var playingBroadcastManager: LocalBroadcastManager? = null

    private var playIconReceiver: MainActivity.PlayIconReceiver? = null
    private var playIconFilter: IntentFilter? = null
    private var playIconBroadcastManager: LocalBroadcastManager? = null

    // 音乐列表
    private var musicList: ArrayList<Music>? = null

    // 代理缓存
    private var proxyCache: f? = null

    fun setMusicList(list: ArrayList<Music>?) {
        musicList = list
    }

    /**
     * Built lazily. The completion listener clears it, so the next song gets a new instance.
     */
    private fun obtainProxyCache(): f? {
        proxyCache = if (proxyCache == null) f(IApplication.application) else proxyCache
        return proxyCache
    }

    /**
     * startPlayback nulls mediaPlayer before calling this, so each new song gets a new player.
     */
    private fun obtainMediaPlayer(): MediaPlayer? {
        mediaPlayer = if (mediaPlayer == null) MediaPlayer() else mediaPlayer
        return mediaPlayer
    }

    private var progressUpdater: Runnable? = null

    /**
     * Unlike resetPlayer, this also refreshes the notification with both flags true and
     * re-announces "playIconVisible". startPlayback falls back to it when preparing a song throws.
     */
    fun stopPlayback() {
        try {
            MainActivity.playingMusic = null
            playlist = null
            activity?.updateNotification(true, true)
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            currentMusic = null
            registerPlayIconReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The old receiver is unregistered first so that only one copy receives "playIconVisible"; the
     * broadcast sent at the end reaches the receiver registered just before it.
     */
    private fun registerPlayIconReceiver() {
        if (playIconBroadcastManager != null) {
            playIconBroadcastManager!!.unregisterReceiver(playIconReceiver!!)
        }
        playIconBroadcastManager = LocalBroadcastManager.getInstance(IApplication.application)
        playIconFilter = IntentFilter()
        playIconFilter!!.addAction("playIconVisible")
        playIconReceiver = MainActivity.PlayIconReceiver(fragment.activity as? MainActivity)
        playIconBroadcastManager!!.registerReceiver(playIconReceiver!!, playIconFilter!!)
        playIconBroadcastManager!!.sendBroadcast(Intent("playIconVisible"))
    }

    /**
     * 处理音乐选择事件 - 这是播放音乐的主要入口
     */
    override fun onMusicSelected(music: Music?) {
        super.onMusicSelected(music)
        if (music == null) {
            return
        }
        // A non-null musicList replaces playlist; otherwise the earlier playlist is kept.
        playlist = if (musicList != null) musicList else playlist
        // Unregistering first keeps a single PlayingStateReceiver registered no matter how many
        // songs are chosen.
        if (playingBroadcastManager != null) {
            playingBroadcastManager!!.unregisterReceiver(playingReceiver!!)
        }
        playingBroadcastManager = LocalBroadcastManager.getInstance(IApplication.application)
        playingFilter = IntentFilter()
        playingFilter!!.addAction("isPlayingIcon")
        playingReceiver = MainActivity.PlayingStateReceiver(fragment.activity as? MainActivity)
        playingBroadcastManager!!.registerReceiver(playingReceiver!!, playingFilter!!)
        // Once a_2.a returns "true" for "play_music_network", the check in playWithNetworkCheck is
        // skipped. The dialog's positive button writes that value.
        val playMusicNetwork = a_2.a("play_music_network")
        if ("true" == playMusicNetwork) {
            togglePlay(music)
        } else {
            playWithNetworkCheck(music)
        }
    }

    /**
     * 带网络检查的播放方法
     */
    private fun playWithNetworkCheck(music: Music?) {
        // 网络检查通过则直接播放，否则弹窗询问
        if (com.talrelin.fastkotlin.h.b_2.a.b(IApplication.application)) {
            togglePlay(music)
        } else {
            // When the fragment is detached there is no activity, so no dialog is shown and
            // nothing plays. The negative button has no listener and only closes the dialog.
            val activity: Activity? = fragment.activity
            if (activity != null) {
                AlertDialog.Builder(activity).setTitle(R.string.tips)
                    .setMessage(R.string.play_tips).setNegativeButton(
                        R.string.play_cancel,
                        null
                    ).setPositiveButton(R.string.play_tips_sure,
                        DialogInterface.OnClickListener { dialog, which ->
                            a_2.a("play_music_network", "true")
                            togglePlay(music)
                        }).create().show()
            }
        }
    }

    private fun togglePlay(music: Music?) {
        if (music != null) {
            // Selecting the song that is already current toggles pause and resume instead of
            // restarting it, unless its player has been released.
            if (music == currentMusic && mediaPlayer != null) {
                // 点击当前播放的音乐：切换播放/暂停
                togglePlayPause()
            } else {
                // 播放新歌曲
                startPlayback(music)
            }
        }
    }

    /**
     * 开始播放新歌曲 - 核心播放方法
     */
    private fun startPlayback(music: Music?) {
        if (music == null) {
            return
        }

        // 1. 重置 UI 状态
        updateUIForNewSong()

        // 2. 释放旧资源
        currentMusic = music
        // The previous player is stopped and released before a new one is made; a failure here is
        // only logged, so the new song still starts.
        try {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 3. 初始化播放器
        mediaPlayer = obtainMediaPlayer()

        // setDataSource, prepare and start run in that order, and duration is read only after the
        // synchronous prepare. Any exception in this block goes to stopPlayback, which releases
        // the player and clears currentMusic.
        try {
            // 更新播放状态广播
            val isPlayingIcon = Intent("isPlayingIcon")
            isPlayingIcon.putExtra("type", "true")
            playingBroadcastManager?.sendBroadcast(isPlayingIcon)

            // 设置数据源
            val path = obtainProxyCache()?.a(
                SSTools.toAbsoluteUrl(currentMusic?.link)
            )
            // The string that proxyCache's a returns for the absolute link is parsed as the Uri
            // the player reads from.
            mediaPlayer?.setDataSource(IApplication.application, Uri.parse(path))
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            // Duration is in milliseconds, the same unit as _progress and seekTo, so the seek bar
            // maps straight onto player positions.
            currentMusic?._max?.set(mediaPlayer?.duration ?: 0)
            currentMusic?.musicItemVisible?.set(View.VISIBLE)
            currentMusic?.musicIcon?.set(R.drawable.icon_play_btn_pause)
            startProgressUpdates()

            MainActivity.musicTitle.set(currentMusic?.title)
            MainActivity.musicAuthor.set(currentMusic?.author)
            MainActivity.musicCover.set(currentMusic?.coverIcon())

            MainActivity.playingMusic = music
            activity?.updateNotification(true, false)
        } catch (e: Exception) {
            e.printStackTrace()
            stopPlayback()
        }

        // If the try block failed, stopPlayback has already nulled mediaPlayer, so no listener is
        // attached.
        mediaPlayer?.setOnCompletionListener {
            // Sends listenNum for the captured music. When the response body carries a non-null
            // message, that song's viewCount goes up by one and its bindings are notified.
            com.talrelin.fastkotlin.e.b_2.a_5.a(object : com.talrelin.fastkotlin.e.b_2.a_2<BaseResponse> {
                override fun a(call: Call<BaseResponse>?, response: Response<BaseResponse>?) {
                    val result = response?.body()?.message
                    if (result != null) {
                        music.viewCount = music.viewCount!! + 1
                        music.notifyChange()
                    }
                }
            }, com.talrelin.fastkotlin.e.b_2.a_5.a(MusicService::class.java).listenNum(music.id))

            // Clears the finished song's row: play icon, zero progress and max, and hidden item.
            currentMusic?.musicIcon?.set(R.drawable.icon_play_btn_play)
            currentMusic?._progress?.set(0)
            currentMusic?._max?.set(0)
            currentMusic?.musicItemVisible?.set(View.INVISIBLE)

            // Player and proxyCache are dropped here, so the next startPlayback and
            // obtainProxyCache create new ones.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            proxyCache = null

            // currentMusic still points at the finished song here. With "false" the next musicList
            // item plays, and a null result makes startPlayback return, which ends playback. Any
            // other value, including none, replays the same song.
            val playType = a_2.a("play_type")
            if ("false" == playType) {
                // 顺序播放：播放列表中下一首
                val nextMusic = nextInList()
                startPlayback(nextMusic)
            } else {
                // 重新播放当前音乐
                startPlayback(currentMusic)
            }
        }
    }

    /**
     * 更新UI状态 - 开始播放新歌曲时调用
     */
    private fun updateUIForNewSong() {
        // 重置之前歌曲的UI
        if (currentMusic != null) {
            // This must run before startPlayback assigns the new currentMusic, because it resets
            // the outgoing song's fields.
            currentMusic!!.musicItemVisible?.set(View.INVISIBLE)
        }
        if (currentMusic != null) {
            currentMusic!!._progress?.set(0)
        }
        if (currentMusic != null) {
            currentMusic!!._max?.set(0)
        }
        if (currentMusic != null) {
            currentMusic!!.musicIcon?.set(R.drawable.icon_play_btn_play)
        }
    }

    /**
     * Music.position is used as the index into musicList. For example, with size 5 and position 2
     * this returns the item at index 3.
     */
    private fun nextInList(): Music? {
        val size = if (musicList == null) 0 else musicList!!.size
        val position = if (currentMusic == null) 0 else currentMusic!!.position
        // A position past the list end falls back to 0. For example, with size 5 and position 7
        // this returns index 0. The last song, or a null or empty list, returns null.
        val nextPosition = if (position < size) position + 1 else 0
        return if (nextPosition >= size) null else musicList?.get(nextPosition)
    }

    /**
     * 切换播放/暂停
     */
    private fun togglePlayPause() {
        // Pausing stores the current position in _progress and copies it into savedPosition; for
        // example, pausing at 42000 ms makes the resume seek to 42000. playState is 1 while paused
        // and 0 while playing.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            // 暂停
            val isPlayingIcon = Intent("isPlayingIcon")
            isPlayingIcon.putExtra("type", "false")
            playingBroadcastManager?.sendBroadcast(isPlayingIcon)
            currentMusic?.musicIcon?.set(R.drawable.icon_play_btn_play)
            currentMusic?._progress?.set(mediaPlayer?.currentPosition ?: 0)
            val hasProgress = currentMusic != null && currentMusic!!._progress != null
            savedPosition = if (hasProgress) currentMusic!!._progress!!.get() else 0
            mediaPlayer?.pause()
            MainActivity.playState = 1
        } else {
            val isPlayingIcon = Intent("isPlayingIcon")
            isPlayingIcon.putExtra("type", "true")
            playingBroadcastManager?.sendBroadcast(isPlayingIcon)
            currentMusic?.musicIcon?.set(R.drawable.icon_play_btn_pause)
            // The resume calls seekTo(savedPosition) right after start, then restarts the progress
            // loop.
            mediaPlayer?.start()
            // 继续播放
            mediaPlayer?.seekTo(savedPosition)
            startProgressUpdates()
            MainActivity.playState = 0
        }

        // Pausing and resuming refresh the notification with both flags false.
        activity?.updateNotification(false, false)
    }

    /**
     * 开始进度更新 - 使用 Handler 定时更新 UI
     */
    private fun startProgressUpdates() {
        // The Handler is reused, and createProgressUpdater returns the cached Runnable. That
        // Runnable reposts itself every 100 ms, so the loop runs until stopProgressUpdates clears
        // the queue.
        handler = if (handler != null) handler else Handler()
        handler?.post(createProgressUpdater())
    }

    private fun createProgressUpdater(): Runnable? {
        progressUpdater = if (progressUpdater != null) progressUpdater else object: Runnable {
            override fun run() {
                currentMusic?._progress?.set(mediaPlayer?.currentPosition ?: 0)
                handler?.postDelayed(
                    createProgressUpdater(),
                    100L
                )
            }
        }
        return progressUpdater
    }

    /**
     * 停止进度更新
     */
    private fun stopProgressUpdates() {
        // Passing null removes every pending callback and message on the handler, which ends the
        // self-reposting loop.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Converts a millisecond position to Long and formats it with SSTools.stampToDates.
     */
    fun formatTime(time: Int): String {
        return SSTools.stampToDates(time.toLong())
    }

    /**
     * Runs for the updater loop's changes as well as user drags, so the time text follows the
     * player.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        currentMusic?._musicTime?.set(formatTime(progress))
    }

    /**
     * The loop is halted while dragging so that it does not overwrite the thumb position.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        stopProgressUpdates()
    }

    /**
     * Seeks to the released thumb's value, which is in the player's millisecond units, and then
     * restarts the progress loop.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mediaPlayer = if (mediaPlayer != null) mediaPlayer else obtainMediaPlayer()
        currentMusic?._musicTime?.set(formatTime(seekBar?.progress ?: 0))
        mediaPlayer?.seekTo(seekBar!!.progress)
        startProgressUpdates()
    }

    /**
     * Each receiver is unregistered only if its manager was set up, that is, only if a song was
     * selected or playback was stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (playingBroadcastManager != null) {
            playingBroadcastManager!!.unregisterReceiver(playingReceiver!!)
        }
        if (playIconBroadcastManager != null) {
            playIconBroadcastManager!!.unregisterReceiver(playIconReceiver!!)
        }
    }

    /**
     * 初始化 ViewModel
     */
    override fun onCreate() {
        super.onCreate()
        // Published on the companion so that other code can reach the live view model.
        instance = this
    }

    /**
     * For example, with size 3: pos 1 returns index 2 and pos 2 returns null. playState is set to
     * 0 only when a song is returned.
     */
    private fun nextInPlaylist(): Music? {
        val size = if (playlist == null) 0 else playlist!!.size
        val pos = if (currentMusic == null) 0 else currentMusic!!.position
        // An out-of-range position falls back to 0. With no playlist, size is 0 and this returns
        // null, as it does for the last song.
        val position = if (pos >= size) 0 else pos
        if (position + 1 >= size) {
            return null
        } else {
            MainActivity.playState = 0
            return playlist?.get(position + 1)
        }
    }

    /**
     * 播放上一首 - 从播放列表中获取
     */
    private fun previousInPlaylist(): Music? {
        // For example, with size 3: pos 2 returns index 1, and pos 0 passes a message to
        // com.talrelin.fastkotlin.h.i.a.a and returns null. With no playlist, size is 0, so
        // position 0 meets position >= size and the result is null.
        val size = if (playlist == null) 0 else playlist!!.size
        val pos = if (currentMusic == null) 0 else currentMusic!!.position
        val position = if (pos >= size) 0 else pos
        if (position >= size) {
            return null
        } else if (position == 0) {
            com.talrelin.fastkotlin.h.i.a.a("已经是第一首音乐")
            return null
        } else {
            MainActivity.playState = 0
            return playlist?.get(position - 1)
        }
    }

    /**
     * 停止音乐播放 - 完全重置播放器状态
     */
    fun resetPlayer() {
        // Clears the same playback state as stopPlayback but skips the notification update and the
        // play-icon broadcast. StopReceiver calls this.
        try {
            MainActivity.playingMusic = null
            playlist = null
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            currentMusic = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
