/*
 * Holds the observable state of a video player's controls and forwards play, pause and full-screen
 * actions to IVideoView. playIcon doubles as the playing flag: the pause drawable means a video is
 * playing. One shared handler runs the fade that hides or shows the bottom bar and play icon.
 * lastAlpha records which way the next fade goes.
 */
package top.talrator.ijkplayer.ui

import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ijkplayer.R

class VideoPlayerVm(private val iVideoView: IVideoView) : BaseViewModel() {

    private var videoViewClickListener: View.OnClickListener? = null

    //视频总时长
    val totalTime = ObservableField("")
    val coverImageUrl = ObservableField("")
    val seekBarVisible = ObservableInt(View.INVISIBLE)
    val fullScreenVisible = ObservableInt(View.GONE)
    val playIcon = ObservableInt(R.drawable.icon_video_play)
    val currentWatchedTime = ObservableField("00:00")
    val coverImageVisible = ObservableInt(View.VISIBLE)

    private var lastAlpha = 1f //当前容器透明度
    private var alphaDelay = 5000L //隐藏容器延迟
    private var alphaRunnable: Runnable? = null

    /**
     * 播放视频
     */
    fun playVideo() {
        // Seeing the pause icon means a video is playing, so this press pauses it.
        if (playIcon.get() == R.drawable.icon_video_pause) {
            onVideoPause()
            iVideoView.pausePlay()
        } else {
            onVideoStart()
            // With no media player yet, beginPlay starts from scratch; otherwise startPlay resumes
            // the existing player.
            if (iVideoView.getMediaPlayer() == null) {
                iVideoView.beginPlay()
            } else {
                iVideoView.startPlay()
            }
        }
    }

    /**
     * 重置样式为最开始样式
     */
    fun reset() {
        seekBarVisible.set(View.INVISIBLE)
        playIcon.set(R.drawable.icon_video_play)
        coverImageVisible.set(View.VISIBLE)
        lastAlpha = 1f
        currentWatchedTime.set("00:00")
    }

    fun onVideoPlay() {
        seekBarVisible.set(View.VISIBLE)
        alphaController()
    }

    fun onVideoPause() {
        playIcon.set(R.drawable.icon_video_play)
        // Clearing every pending callback cancels the scheduled fade, so the controls stay visible
        // while paused.
        handler?.removeCallbacksAndMessages(null)
    }

    fun onVideoStart() {
        playIcon.set(R.drawable.icon_video_pause)
        alphaController()
    }

    fun alphaController() {
        handler = handler ?: Handler()
        alphaRunnable = alphaRunnable ?: alphaRunnable()
        // Removing pending posts first means each call restarts the full 5000 ms countdown rather
        // than stacking fades.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(alphaRunnable!!, alphaDelay)
    }

    private fun alphaRunnable() = Runnable {
        beginAlphaController()
    }

    fun isPlaying() = playIcon.get() == R.drawable.icon_video_pause

    fun fullScreen() {
        iVideoView.fullScreenMode()
    }

    fun setVideoViewClickListener(videoViewClickListener: View.OnClickListener?) {
        this.videoViewClickListener = videoViewClickListener
    }

    fun videoViewClick(v: View) {
        beginAlphaController()
        videoViewClickListener?.onClick(v)
    }

    private fun beginAlphaController() {
        // Each call flips the fade. With lastAlpha at 1, the controls animate from 1 to 0 over
        // 1000 ms, and fillAfter keeps them hidden.
        val toAlpha = if (lastAlpha < 1f) 1f else 0f
        val alphaAnimation = AlphaAnimation(lastAlpha, toAlpha)
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 1000
        iVideoView.contentView()?.bottom?.startAnimation(alphaAnimation)
        iVideoView.contentView()?.playIcon?.startAnimation(alphaAnimation)
        // When showing the controls again during playback, another hide is scheduled after 5000 +
        // 1000 = 6000 ms, so the hide starts 5000 ms after the fade-in ends.
        if (lastAlpha < 1f && isPlaying()) {
            lastAlpha = 1f
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed(alphaRunnable, alphaDelay + alphaAnimation.duration)
        } else
            lastAlpha = toAlpha
    }

}
