/*
 * Base view-model for screens that play tracks through the shared Ijkplayer. On resume it
 * registers a player listener and a receiver for notification actions. The listener maps each
 * played index into currentPlayList and calls onPlay, which marks the track, shows the
 * notification and play view, and starts a handler loop that pushes progress to the seek bar every
 * 300 ms. Pausing the screen or the player removes the handler's callbacks. Resuming the player
 * posts the loop again. Like, unlike and play controls come from both the UI and broadcasts, and
 * each one refreshes the notification from lastMusic and lastBitmap.
 */
package com.welrotro.music.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewStubProxy

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welrotro.music.R
import com.welrotro.music.databinding.PlayView
import com.welrotro.music.http.MusicService
import com.welrotro.music.http.UserService
import com.welrotro.music.model.Music
import com.welrotro.music.utils.MusicNotifyUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ijkplayer.player.Ijkplayer
import top.talrator.ijkplayer.player.OnPlayListener
import top.talrator.utils.CommonTools
import top.talrator.utils.ILog
import top.talrator.utils.ToastUtil

/**
 * With a null playViewStub, showPlayView never inflates or binds a play view, but it still sets
 * playViewVisible.
 */
abstract class PlayMusicVm(private val playViewStub: ViewStubProxy?) : BaseViewModel(),
    MusicItemVm {

    open fun preShowPlayView(): Unit = Unit

    private var broadcastReceiver: BroadcastReceiver? = null
    private var playListener: OnPlayListener? = null
    /**
     * A ViewStub inflates only once, so after the first bind, later tracks only rebind the item.
     */
    private var playViewInflated: Boolean = false
    /**
     * Set to GONE by stopPlay and back to VISIBLE on the next played track.
     */
    val playViewVisible = ObservableInt(View.VISIBLE)

    /**
     * This can still hold the previous track's cover until the new cover's load succeeds.
     */
    private var lastBitmap: Bitmap? = null

    private var playView: PlayView? = null

    private var updateProgressRunnable: Runnable? = null
    private val updateProgressDelay = 300L

    /**
     * Null before the first play and after stopPlay; while it is null, showNotify(Boolean,
     * Boolean) shows nothing.
     */
    var lastMusic: Music? = null
    /**
     * The player's onPlay index is looked up in this list.
     */
    var currentPlayList: ArrayList<Music>? = null

    override fun onPause() {
        super.onPause()
        pauseUpdateUi()
    }

    private fun pauseUpdateUi() {
        // Passing null removes every pending callback and message on this handler, which ends the
        // progress loop.
        handler?.run {
            removeCallbacksAndMessages(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is set up before the listener, so notification actions and player events
        // both reach this screen once it resumes.
        registerReceiver()
        addPlayListener()
        resumeUpdateUi()
    }

    private fun resumeUpdateUi() {
        // Nothing is posted while paused or before the first onPlay has created the runnable.
        if (!Ijkplayer.isPlaying()) return
        updateProgressRunnable?.let { runnable ->
            handler?.run {
                post(runnable)
            }
        }
    }

    private fun onPlay(music: Music) {
        // The previous track is marked paused before the new one is marked playing.
        lastMusic?.onPause()
        music.onPlay()
        lastMusic = music
        showNotify(music)
        showPlayView(music)
        onPlayMusic(music)
        // The handler is created on the first play and stored, so pause and resume act on the same
        // one.
        val vmHandler = handler ?: Handler()
        handler = vmHandler
        // The runnable is reused, so removing the handler's callbacks stops the one loop that is
        // running.
        val runnable = updateProgressRunnable ?: updateProgressRunnable()
        updateProgressRunnable = runnable
        vmHandler.post(runnable)
    }

    private fun onPlayMusic(music: Music) = GlobalScope.launch(Dispatchers.Main) {
        execute(service(MusicService::class.java).listenNum(music.id!!))
        // The local view count goes up after execute returns, whatever the response was.
        music.addViewCount()
    }

    private fun updateProgressRunnable(): Runnable {
        return object : Runnable {
            override fun run() {
                val currentProgress = Ijkplayer.currentProgress(1000)
                ILog.e("===currentProgress===", "currentProgress is ${currentProgress}")
                playView?.seekBar?.run {
                    progress = currentProgress
                }
                // The runnable re-posts itself until pauseUpdateUi clears the handler.
                handler?.run {
                    postDelayed(updateProgressRunnable, updateProgressDelay)
                }
            }
        }
    }

    private fun showPlayView(music: Music) {
        preShowPlayView()
        playViewVisible.set(View.VISIBLE)
        if (playViewInflated) {
            playView?.run {
                setItem(music)
            }
            playView?.executePendingBindings()
        } else {
            playViewStub?.run {
                // The listener is set before inflate() so that it runs during inflation, binding
                // the view and setting both the item and this view-model.
                setOnInflateListener { viewStub, view ->
                    playView = DataBindingUtil.bind(view)
                    playView?.run {
                        setItem(music)
                        setViewModel(this@PlayMusicVm)
                    }
                    playViewInflated = true
                    playView?.executePendingBindings()
                }
            }
            playViewStub?.viewStub?.inflate()
        }
    }

    private fun showNotify(music: Music) {
        // Throws if mActivity is null. The cover is requested at 100 dp converted to pixels.
        val size = CommonTools.dip2px(mActivity!!, 100f)
        Glide.with(mActivity!!)
            .asBitmap()
            .override(size, size)
            .load(music.coverIcon())
            .into(object : CustomTarget<Bitmap>() {
                // Left empty, so lastBitmap keeps the cover even after Glide clears this target.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // lastBitmap changes only when the playing track's cover loads; a cover that
                    // fails, or comes after another track started, leaves the notification as it is.
                    if (this@PlayMusicVm.lastMusic != music) return
                    this@PlayMusicVm.lastBitmap = resource
                    // Shown as playing, because the cover belongs to the track that onPlay just
                    // started.
                    showNotify(true, music.isLiked())
                }

            })
    }

    /**
     * After this, showNotify calls do nothing until a track plays again.
     */
    fun stopPlay() {
        MusicNotifyUtils.dismiss(mActivity)
        Ijkplayer.pausePlay()
        Ijkplayer.releasePlayer()
        lastMusic?.onPause()
        lastMusic = null
        playViewVisible.set(View.GONE)
    }

    /**
     * The track that results arrives through the listener's onPlay, which updates the UI.
     */
    fun playPrevious() {
        Ijkplayer.playPrevious()
    }

    fun playNext() {
        Ijkplayer.playNext()
    }

    /**
     * The branch follows the player's real state, not lastMusic's state. The notification then
     * shows the state it switched to.
     */
    fun playOrPause() {
        if (Ijkplayer.isPlaying()) {
            Ijkplayer.pausePlay()
            lastMusic?.onPause()
            showNotify(false, lastMusic?.isLiked() ?: false)
        } else {
            Ijkplayer.resumePlay()
            lastMusic?.onPlay()
            showNotify(true, lastMusic?.isLiked() ?: false)
        }
    }

    override fun likeClick(music: Music) {
        music?.run {
            if (isLiked()) {
                unLikeMusic(music)
            } else {
                likeMusic(music)
            }
        }
    }

    private fun likeMusic(music: Music) =
        GlobalScope.launch(Dispatchers.Main) {
            val baseResponse = execute(
                service(UserService::class.java).collect(music.id!!), R.string.execute_waiting
            )
            // A null result counts as a failure. The toast then gets a null message.
            val success =
                baseResponse != null
                        && baseResponse.success()
            if (success) {
                music.likeMusic()
                // The notification takes its like state from lastMusic, so liking a track that
                // isn't playing refreshes it with the heart unchanged.
                showNotify(Ijkplayer.isPlaying(), lastMusic?.isLiked() ?: false)
            } else {
                ToastUtil.show(baseResponse?.message)
            }
        }

    private fun unLikeMusic(music: Music) = GlobalScope.launch(Dispatchers.Main) {
        val baseResponse = execute(
            service(UserService::class.java).unCollect(music.id!!), R.string.execute_waiting
        )
        val success =
            baseResponse != null
                    && baseResponse.success()
        if (success) {
            music.unLikeMusic()
            // This subclass hook runs only after a successful unlike.
            onMusicUnLiked(music)
            showNotify(Ijkplayer.isPlaying(), lastMusic?.isLiked() ?: false)
        } else {
            ToastUtil.show(baseResponse?.message)
        }
    }

    /**
     * Default does nothing.
     */
    open fun onMusicUnLiked(music: Music): Unit = Unit

    private fun addPlayListener() {
        // The listener is stored so onDestroy can remove exactly this one.
        Ijkplayer.setOnPlayerListener(object : OnPlayListener {
            override fun onPlay(index: Int, message: String?) {
                // A null list counts as size 0. For example, with 3 tracks, index 3 or -1
                // dismisses the notification and pauses.
                if (index < 0 || index >= (currentPlayList?.size ?: 0)) {
                    MusicNotifyUtils.dismiss(mActivity)
                    Ijkplayer.pausePlay()
                    return
                } else {
                    val music = currentPlayList?.get(index)
                    music?.run {
                        this@PlayMusicVm.onPlay(music)
                    }
                }
            }

            override fun onPause(index: Int, message: String?) {
                // Pause and release both stop the progress loop; resume restarts it.
                this@PlayMusicVm.pauseUpdateUi()
            }

            override fun onResume(index: Int, message: String?) {
                this@PlayMusicVm.resumeUpdateUi()
            }

            override fun onRelease(index: Int, message: String?) {
                this@PlayMusicVm.pauseUpdateUi()
            }
        }.also { playListener = it })
    }

    private fun registerReceiver() {
        // Nothing is registered while mActivity is null.
        mActivity?.run {
            // Drops this screen's own earlier receiver, so repeated resumes leave a single
            // registration.
            unregisterReceiver()
            val packageName = applicationInfo?.packageName
            // Other screens' receivers, registered on the context like this one, let go.
            sendBroadcast(Intent("$packageName.notify.unregister").setPackage(packageName))
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action
                    ILog.e("===action===", "action is ${action}")
                    // Each action is the package name plus a suffix. For package p,
                    // "p.notify.next" calls playNext.
                    if (action == "$packageName.notify.dismiss") {
                        stopPlay()
                    } else if (action == "$packageName.notify.previous") {
                        playPrevious()
                    } else if (action == "$packageName.notify.next") {
                        playNext()
                    } else if (action == "$packageName.notify.playOrPause") {
                        playOrPause()
                    } else if (action == "$packageName.notify.likeStatus") {
                        // Toggles the like state of the playing track.
                        lastMusic?.let { likeClick(it) }
                    } else if (action == "$packageName.notify.unregister") {
                        unregisterReceiver()
                    }
                }

            }
            // The filter takes the same six actions that onReceive handles.
            val filter = IntentFilter("$packageName.notify.previous").apply {
                addAction("$packageName.notify.next")
                addAction("$packageName.notify.playOrPause")
                addAction("$packageName.notify.likeStatus")
                addAction("$packageName.notify.dismiss")
                addAction("$packageName.notify.unregister")
            }
            broadcastReceiver = receiver
            // Registered as not exported, so apps outside the package can't deliver these actions.
            ContextCompat.registerReceiver(
                this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is released before the listener is removed.
        unregisterReceiver()
        // Another screen's listener, set when it resumed, stays.
        playListener?.let { Ijkplayer.removeOnPlayerListener(it) }
    }

    /**
     * This runs from onDestroy, before each registration and from the unregister action; a
     * receiver is unregistered once.
     */
    private fun unregisterReceiver() {
        // Clearing the field before unregistering makes a second call return here.
        val receiver = broadcastReceiver ?: return
        broadcastReceiver = null
        mActivity?.unregisterReceiver(receiver)
    }

    /**
     * Title, author and cover are read from the fields at the time of the call.
     */
    private fun showNotify(isPlaying: Boolean, isLiked: Boolean) {
        // Nothing is shown until a track has played.
        if (lastMusic != null) {
            MusicNotifyUtils.showNotify(
                mActivity, isPlaying, isLiked,
                lastMusic?.title, lastMusic?.author, lastBitmap
            )
        }
    }

    fun changePlayMode() {
        // Example: if the switch returns mode 2 and the array has 5 entries, the toast shows entry
        // 2. Mode 0, or a null array (size 0), shows no toast.
        val mode = Ijkplayer.switchPlayMode()
        val array = CommonTools.getStringArray(mActivity, R.array.play_mode)
        val modeNum = array?.size ?: 0
        // Only 1 <= mode < array size gets a toast: play_mode names modes 1-4 at their own index.
        if (1 <= mode && modeNum > mode) {
            ToastUtil.show(array?.get(mode))
        }
    }
}
