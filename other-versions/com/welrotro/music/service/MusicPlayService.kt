/*
 * Plays music from http URLs in a service driven by intents that carry a "command" extra.
 * "playNetWorkMusic" either pauses or resumes when the URL equals the one already set, or starts a
 * new track. "seekTo" moves the position of the current track. A new track passes a Wi-Fi or
 * mobile-data check, is run through the lazily built f object's a method, and is then prepared
 * asynchronously. Once a track starts, a runnable reposts itself every second to broadcast the
 * position, and completion broadcasts a finish event and clears currentUrl.
 */
package com.welrotro.music.service

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.support.v4.content.LocalBroadcastManager
import com.c.a.f
import com.talrelin.fastkotlin.IApplication
import com.talrelin.fastkotlin.base.BaseIntentService
import com.talrelin.fastkotlin.contentprovider.DataProvider
import com.talrelin.fastkotlin.util.SystemUtil
import com.talrelin.fastkotlin.util.LogUtil

class MusicPlayService : BaseIntentService("MusicPlayService") {

    /**
     * Null until the first play command creates it and again after releasePlayer; every call goes
     * through ?. so commands that arrive without a player do nothing.
     */
    private var player: MediaPlayer? = null
    /**
     * Built on the first new track and reused for every later one.
     */
    private var proxyServer : f? = null
    /**
     * URL last handed to playNetworkMusic; togglePlay compares against it, and completion clears
     * it so the same URL plays again from the start.
     */
    private var currentUrl : String? = null
    private var progressRunnable : Runnable? = null

    override fun onHandleIntent(intent: Intent?) {
        // Intents without a command string are ignored.
        val command = intent?.getStringExtra("command") ?: return
        when(command){
            "seekTo" -> {
                // Position in milliseconds, as MediaPlayer.seekTo expects; defaults to 0 when the
                // extra is missing.
                val progress = intent.getIntExtra("progress", 0)
                // API 26 and up has the seekTo(long, mode) overload, where SEEK_CLOSEST lands on
                // the exact position rather than the nearest sync frame.
                if (Build.VERSION.SDK_INT > 25)
                    player?.seekTo(progress.toLong(), MediaPlayer.SEEK_CLOSEST)
                else
                    player?.seekTo(progress)
            }
            "playNetWorkMusic" -> {
                val url = intent.getStringExtra("musicUrl")
                if (player == null)
                    player = MediaPlayer()
                // togglePlay returns true only when url equals currentUrl, and it has already
                // paused or resumed by then, so playMusic is skipped.
                if (!togglePlay(url))   // 其他音乐走切换逻辑
                    playMusic(url)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand runs on the main thread, so the command is handled there at once before
        // the intent reaches the base class.
        onHandleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun pause(){
        // Calls in the wrong player state throw; the error is logged so the service keeps running.
        try {
            player?.pause()
        }catch (exception : Exception){
            LogUtil.instance.error("===error while pause===", exception)
        }
    }

    private fun start() {
        try {
            player?.start()
        }catch (exception : Exception){
            LogUtil.instance.error("===error while pause===", exception)
        }
    }

    private fun togglePlay(url: String?) : Boolean{
        //相同播放链接执行页面的暂停和播放逻辑
        val isSame = url == currentUrl
        if (isSame){
            if (player?.isPlaying == true)
                pause()
            else
                start()
        }
        return isSame
    }

    private fun releasePlayer(){
        try {
            // Stop, reset, then release, and then the field is nulled so the next play command
            // builds a fresh player.
            player?.stop()
            player?.reset()
            player?.release()
            player = null
        }catch (exception : Exception){
            LogUtil.instance.error("===error while release===", exception)
        }
    }

    private fun stop(){
        try {
            // Stop then reset puts the player back in the idle state, where setDataSource may be
            // called again, while the instance is kept.
            player?.stop()
            player?.reset()
        }catch (exception : Exception){
            LogUtil.instance.error("===error while release===", exception)
        }
    }

    private fun playMusic(url: String?) {
        // Only URLs beginning with "http" (https included) are played; anything else is dropped
        // without notice.
        if (url == null || !url.startsWith("http"))
            return
        if (SystemUtil.isWifi(getAppContext()))
            playNetworkMusic(url)
        else{
            // Off Wi-Fi, the stored flag must equal the exact string "true"; otherwise the UI is
            // asked by broadcast.
            if (DataProvider.getString("playMusicWithMobile") == "true")
                playNetworkMusic(url)
            else{
                requestMobilePlay(url)
            }
        }
    }

    private fun requestMobilePlay(url: String) {
        // The URL rides along so the receiver can send it back once the user agrees.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(getAppContext()?.packageName + ".askPlayMusicWithMobile").putExtra("musicUrl", url))
    }

    private fun sendFinishBroadcast(){
        // The URL is put in the broadcast before currentUrl is cleared on the next line.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(getAppContext()?.packageName + ".musicPlayFinish").putExtra("musicUrl", currentUrl))
        currentUrl = null
    }

    private fun playNetworkMusic(url: String) {
        // Set first, so a repeated command for this URL toggles instead of restarting, even while
        // it is still preparing.
        currentUrl = url
        stop()
        try{
            proxyServer = proxyServer ?: f(IApplication.application)
            // The URL handed to setDataSource is the one returned by a, not the original.
            val netUrl = proxyServer?.a(url)
            player?.setDataSource(IApplication.application, Uri.parse(netUrl))
            player?.setOnCompletionListener {
                //播放完成之后通知前台
                sendFinishBroadcast()
            }
            // The asynchronous prepare returns at once; playback starts once the source is ready.
            player?.setOnPreparedListener { start() }
            player?.prepareAsync()
            startProgressUpdates()
        }catch (exception : Exception){
            LogUtil.instance.error("===error while play===", exception)
        }
    }

    /**
     * 播放进度通知
     */
    private fun createProgressRunnable() : Runnable{
        // The runnable reposts itself through the progressRunnable field before it broadcasts, so
        // the loop goes on every 1000 ms until the handler's callbacks are removed.
        return Runnable {
                    getHandler()?.apply {
                        postDelayed(progressRunnable, 1000)
                    }
                    LocalBroadcastManager.getInstance(this@MusicPlayService).sendBroadcast(Intent(getAppContext()?.packageName + ".updateMusicProgress").putExtra("progress", player?.currentPosition))
                }
    }

    private fun startProgressUpdates(){
        // A no-argument Handler binds to the looper of the calling thread.
        setHandler(getHandler() ?: Handler())
        // Dropping the pending posts keeps a track switch from leaving two loops running side by
        // side.
        getHandler()?.removeCallbacksAndMessages(null)
        progressRunnable = progressRunnable ?: createProgressRunnable()
        getHandler()?.post(progressRunnable)
    }
}
