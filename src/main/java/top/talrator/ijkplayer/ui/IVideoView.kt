/*
 * Embeds an ijkplayer-backed video player in a RelativeLayout that draws onto a TextureView and
 * drives a data-bound VideoPlayerVm. A URL set through setUrl or beginPlay flows into
 * playInternal, which builds a fresh player in createPlayer, sets the data source, attaches the
 * current SurfaceTexture and calls prepareAsync. From then on, player callbacks and per-frame
 * texture updates feed the seek bar, time labels, cover visibility and view size. The view
 * remembers the saved position per URL in Config.playHistory across pause, surface loss and
 * full-screen hand-off. It uses the flags startWhenVisible, lastPosition and videoCompleted to
 * decide whether to resume, restart or stay idle.
 */
package top.talrator.ijkplayer.ui

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import java.io.File

import top.talrator.http.FileAPI
import top.talrator.ijkplayer.R
import top.talrator.ijkplayer.data.Config
import top.talrator.ijkplayer.databinding.VideoPlayerView
import top.talrator.utils.CommonTools
import top.talrator.utils.FileUtils
import top.talrator.utils.ILog
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils
import top.talrator.utils.getHeight
import top.talrator.utils.getWidth

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.TextureMediaPlayer

/**
 * attrs is non-null, so this view is meant to be created from layout XML; defStyle is also passed
 * as the default style attribute when reading IVideoView attributes.
 */
class IVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    
    // 视频播放对象
    private var mediaPlayer: TextureMediaPlayer? = null
    // 每一帧背后都有surfaceTexture
    private var surface: SurfaceTexture? = null
    
    // 上一次观看的位置
    private var lastPosition = 0L
    // 上一次视频URL
    private var lastUrl: String? = null
    // 上一次视频封面URL
    private var lastCoverUrl: String? = null
    // 视频播放完成
    private var videoCompleted = false
    // 播放方向
    private var rotation = 0
    // 视频总进度的百分之一
    private var onePercentOfTotalPosition = 0L
    // 是否已经开始播放视频
    private var isVideoBegin = false
    // 切换时是否执行播放操作
    private var startWhenVisible = false
    
    /**
     * When true, paused or interrupted videos store their position and later resume from it;
     * completion overrides this until the next prepare.
     */
    private var autoResume = true
    /**
     * Set by playInternal before createPlayer runs, so it decides both the start-on-prepared
     * option and whether onPrepared does any work.
     */
    private var autoPlayWhenPrepared = true
    // 是否应该修改视频宽高（根据视频实际比例来计算视频显示框的大小）
    private var shouldChangeVideoSize = true
    // 最小视频宽高
    private val minVideoSize = 10
    
    /**
     * In list mode a returning surface does not auto-resume even with a saved position.
     */
    private var listMode = false
    private var showFullScreen = false
    /**
     * Disables the video-size listener entirely, so the view keeps its layout size.
     */
    private var keepSize = false
    private var portraitModel = false
    /**
     * Configured size from XML; if either is above zero, onVideoSize scales only the missing side
     * from the video's aspect ratio instead of fitting the screen.
     */
    private var videoWidth = 0
    private var videoHeight = 0

    private var videoBeginListener: VideoBeginListener? = null
    private var videoPauseListener: VideoPauseListener? = null

    /**
     * Null in the layout editor, where no binding is created; every use goes through a safe call
     * so edit mode stays inert.
     */
    var viewModel: VideoPlayerVm? = null

    private var mPlayerView: VideoPlayerView? = null

    /**
     * Attributes are read before inflation because the full-screen flag must reach the view model
     * before the binding gets it.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.IVideoView, defStyle, 0)
        autoResume = a.getBoolean(R.styleable.IVideoView_autoResume, autoResume)
        listMode = a.getBoolean(R.styleable.IVideoView_listMode, listMode)
        showFullScreen = a.getBoolean(R.styleable.IVideoView_showFullScreen, showFullScreen)
        keepSize = a.getBoolean(R.styleable.IVideoView_keepSize, keepSize)
        portraitModel = a.getBoolean(R.styleable.IVideoView_portraitModel, portraitModel)
        videoWidth = a.getInteger(R.styleable.IVideoView_videoWidth, videoWidth)
        videoHeight = a.getInteger(R.styleable.IVideoView_videoHeight, videoHeight)

        if (isInEditMode) {
            View.inflate(context, R.layout.view_video_player, this)
        } else {
            a.recycle()
            viewModel = VideoPlayerVm(this)
            // The full-screen button only exists when the showFullScreen attribute is set;
            // otherwise it is removed from layout.
            viewModel?.fullScreenVisible?.set(if (showFullScreen) View.VISIBLE else View.GONE)
            mPlayerView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_player, this, true)
            mPlayerView?.viewModel = viewModel
        }

    }

    // 暂停并释放当前播放器，打开全屏播放页面
    fun fullScreenMode() {
        pausePlay()
        releasePlayer()
        startWhenVisible = true
        val intent = Intent(context, FullScreenVideoActivity::class.java)
        val bundle = Bundle()
        bundle.putString("coverUrl", lastCoverUrl)
        bundle.putString("videoUrl", lastUrl)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    /**
     * Returns the data-binding object; null in edit mode.
     */
    fun contentView(): VideoPlayerView? {
        return mPlayerView
    }

    /**
     * Surface and seek-bar listeners need the inflated binding, so they are attached here rather
     * than in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) {
            // 创建成功后才执行视频资源的初始化
            mPlayerView?.let {
                ILog.e("===IVideoView===", "after create...")
                addSurfaceViewCallback()
                initSeekBar()
            }
        }

    }

    private var playPositionListener: PlayPositionListener? = null
    private var videoCompleteListener: VideoCompleteListener? = null


    /**
     * Hiding the view pauses a playing video and remembers to restart it. Showing it again
     * consumes that flag once, so a second visible event does not restart playback. Pending
     * handler work is dropped first so it cannot act on a paused player.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            handler?.removeCallbacksAndMessages(null)
            mediaPlayer?.let {
                if (it.isPlaying) {
                    pausePlay()
                    startWhenVisible = true
                }
            }
        }
        if (visibility == View.VISIBLE) {
            if (startWhenVisible) {
                startPlay()
                startWhenVisible = false
            }
        }
    }

    fun setVideoPauseListener(videoPauseListener: VideoPauseListener?) {
        this.videoPauseListener = videoPauseListener
    }

    /**
     * Skips saving after completion, because onCompletion has already cleared the history and a
     * stale end position would resume at the end. A position of 0 is never written, so a video
     * paused before its first frame keeps no history.
     */
    private fun saveVideoPosition() {
        if (!videoCompleted && autoResume) {
            lastPosition = mediaPlayer?.currentPosition ?: 0
            lastUrl?.let {
                if (lastPosition > 0) {
                    // 如果上一次有播放记录，存储当前播放的记录
                    Config.playHistory.put(it, lastPosition)
                    ILog.e("===savePosition===", lastPosition)
                }
            }

        }
    }

    // 暂停视频播放
    fun pausePlay() {
        // The position is read before pause() so the saved value matches what the user saw;
        // exceptions are swallowed because the player may already be released.
        try {
            ILog.e("===IVideoView===", "onVideoPause")
            saveVideoPosition()
            viewModel?.onVideoPause()
            mediaPlayer?.pause()
            videoPauseListener?.onVideoPause(lastUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 播放过程中继续播放视频
    fun startPlay() {
        // Despite the name, this does not call start() on the existing player: beginPlay recreates
        // it, reloads the source and resumes from the saved history entry.
        beginPlay()
        viewModel?.alphaController()
    }

    /**
     * Focus is requested so the view can take key events once preparation starts; a failing
     * prepare is only logged.
     */
    private fun prepareAsync(){
        try {
            mediaPlayer?.prepareAsync()
            requestFocus()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initSeekBar() {
        // 点击拖动进度
        mPlayerView?.seekBar?.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: android.widget.SeekBar?, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(p0: android.widget.SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {
                // Maps seek-bar percent back to milliseconds, e.g. progress 40 with a 125 000 ms
                // video (onePercent 1250) seeks to 50 000 ms. Before showTotalTime runs,
                // onePercent is 0 and every drag seeks to 0.
                val time = onePercentOfTotalPosition * (seekBar?.progress ?: 0)
                seekTo(time)
            }
        })
        // 拦截进度拖动条点击事件不给ScrollView滚动操作
        mPlayerView?.seekBar?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the SeekBar still handle the touch itself after the parent is
            // told not to intercept.
            false
        }
    }

    /**
     * Blank URLs are ignored and leave the previous source in place. shouldChangeVideoSize is
     * re-armed so the next size event can resize the view for this new video.
     */
    fun setUrl(url: String?, autoPlay: Boolean) {
        if (url.isNullOrBlank()) return
        ILog.e("===IVideoView===", "开始播放URL $url")
        this.lastUrl = url
        shouldChangeVideoSize = true
        // Autoplay goes through beginPlay to pick up saved history; the manual path loads the
        // source without touching lastPosition, and onPrepared then skips resume and duration
        // setup.
        if (autoPlay) {
            beginPlay()
        } else {
            // 直接设置URL
            playInternal(autoPlay)
        }
    }

    /**
     * A blank cover URL leaves both the displayed cover and the one passed to full screen
     * unchanged.
     */
    fun setCoverUrl(coverUrl: String?) {
        if (coverUrl.isNullOrBlank()) return
        viewModel?.coverImageUrl?.set(coverUrl)
        this.lastCoverUrl = coverUrl
    }

    fun setVideoBeginListener(videoBeginListener: VideoBeginListener?) {
        this.videoBeginListener = videoBeginListener
    }

    /**
     * Order matters: the flag must be set before resetPlaySource, because createPlayer reads it to
     * choose start-on-prepared.
     */
    private fun playInternal(autoPlayWhenPrepared: Boolean) {
        this.autoPlayWhenPrepared = autoPlayWhenPrepared
        resetPlaySource(lastUrl)

        // If the TextureView has no surface yet, the player is prepared without one;
        // onSurfaceTextureAvailable attaches it later.
        this.surface?.let {
            ILog.e("===IVideoView","surface is not null...")
            mediaPlayer?.setSurface(Surface(it))
            mediaPlayer?.setScreenOnWhilePlaying(true)
        }

        if (autoPlayWhenPrepared) {
            viewModel?.playIcon?.set(R.drawable.icon_video_pause)
        }
        prepareAsync()
        ILog.e("===IVideoView===", "开始异步播放")
    }

    /**
     * Clearing handler callbacks first keeps queued work from touching the player that
     * createPlayer is about to release.
     */
    fun beginPlay() {
        handler?.removeCallbacksAndMessages(null)
        ILog.e("===IVideoView===", "即将播放URL $lastUrl")
        val history = lastUrl?.let {
            Config.playHistory.get(it)
        }
        // A missing or non-positive history entry becomes -1, so a URL with no saved position
        // starts from 0 (not where the previous video was), as after completion.
        val last = if ((history ?: -1L) > 0) {
            history!!
        } else {
            -1L
        }
        if (last > 0) {
            ILog.e("===IVideoView", "last position is $last")
        }
        lastPosition = last
        playInternal(true)
    }

    interface VideoUpdateListener {
    }

    fun setOnVideoClickListener(videoClickListener: View.OnClickListener) {
        viewModel?.setVideoViewClickListener(videoClickListener)
    }

    // 释放内存
    fun releasePlayer() {
        // The field is set to null so later safe calls on the player do nothing until createPlayer
        // builds a new one. If stop or release throws, the field is not cleared and the handler is
        // not drained.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.setDisplay(null)
            mediaPlayer?.release()
            mediaPlayer = null
            handler?.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface PlayPositionListener{
        fun onPosition(position:Long)
    }

    interface VideoBeginListener {
        fun onBegin(url: String?)
    }

    interface VideoPauseListener {
        fun onVideoPause(url: String?)
    }

    interface VideoCompleteListener {

        fun onComplete(url: String?)

    }

    /**
     * createPlayer always replaces the player here, so every source change starts from a new
     * instance with fresh listeners.
     */
    private fun resetPlaySource(url: String?) {
        // 修改播放源
        val usingIjk = createPlayer(url)
        try {
            // The prefix routes reading through ijkplayer's cache IO, which uses the cache file
            // options createPlayer set. Without the prefix, those options would not be used.
            val realUrl = if (usingIjk) {
                "ijkio:cache:ffio:$url"
            } else {
                url
            }
            ILog.e("===beginPlay===", "real url is $realUrl")
            mediaPlayer?.setDataSource(realUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called for every frame the TextureView receives, so it works as the progress tick. Nothing
     * is updated until showTotalTime has set a positive onePercent, which requires a prepare with
     * autoplay and a duration of at least 100 ms.
     */
    private fun onVideoPlayed() {
        if (onePercentOfTotalPosition <= 0) {
            return
        }
        val position = mediaPlayer?.currentPosition ?: 0
        // isVideoBegin is set in onPrepared. The cover is hidden once playback moves past
        // lastPosition, so a resumed video keeps its cover until the seek has landed. With
        // lastPosition at -1 (no saved position, as after completion), the first frame is enough.
        if (isVideoBegin) {
            if (position > lastPosition) {
                isVideoBegin = false
                // 播放第一秒时要关闭视频封面
                videoBeginListener?.onBegin(lastUrl)
                viewModel?.coverImageVisible?.set(View.GONE)
                ILog.e("===IVideoView===", "onVideo onBegin...")
            }
        }
        // 更新进度
        playPositionListener?.onPosition(position)
        // Integer division gives whole percents, e.g. 62 500 ms / 1250 = 50; the view model is
        // notified through showWatchedTime on the same tick.
        var percent = position / onePercentOfTotalPosition
        ILog.e("===playPercent===", "playPercent is $percent")
        mPlayerView?.seekBar?.progress = percent.toInt()
        showWatchedTime()
    }

    /**
     * The texture listener is the glue between surface lifetime and the player: frames drive
     * progress, and destruction and availability drive release and resume.
     */
    private fun addSurfaceViewCallback() {
        mPlayerView?.textureView?.let {
            it.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    ILog.e("===IVideoView===", "onSurfaceTextureUpdated gone...")
                    onVideoPlayed()
                }

                // The position is saved before release, because release discards the player that
                // holds it. startWhenVisible is cleared so a later visibility change does not
                // start a player that no longer exists. Returning true lets the TextureView
                // release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    ILog.e("===IVideoView===", "onSurfaceTextureDestroyed")
                    // 存储播放进度，用于恢复
                    saveVideoPosition()
                    // 防止内存泄漏（建议在onDestroy里面，或Fragment在setUserVisibility里面）
                    releasePlayer()
                    startWhenVisible = false
                    return true
                }

                // With a saved position, the whole pipeline is rebuilt through beginPlay. Without
                // one, an existing idle player only gets the new surface and another prepare.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    ILog.e("===IVideoView===", "onSurfaceTextureAvailable")
                    this@IVideoView.surface = surface
                    if (lastPosition > 0) {
                        // 重新回到该页面，恢复视频播放
                        if (autoResume && !listMode) {
                            // 恢复播放/续播，同时判断是否是列表模式
                            beginPlay()
                        }
                    } else {
                        // 用户已经离开了回到内容页（或者界面切换回到前台）
                        if (lastUrl != null && mediaPlayer != null) {
                            if (mediaPlayer?.isPlaying != true) {
                                try {
                                    mediaPlayer?.setSurface(Surface(surface))
                                    prepareAsync()
                                    ILog.e("===IVideoView===", "开始异步播放。。。")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {
                }

            }
        }
    }

    /**
     * Any previous player is released first, since only one instance is held at a time. Returns
     * whether the cached-IO URL prefix should be used.
     */
    private fun createPlayer(url: String?): Boolean {
        if (mediaPlayer != null) {
            // 防止内存泄漏（建议在onDestroy里面，或Fragment在setUserVisibility里面）
            try {
                releasePlayer()
                startWhenVisible = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val ijkMediaPlayer = IjkMediaPlayer()
        // This sets the native log level for all ijkplayer instances in the process, not just this
        // one.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        // 软解码替换为硬解码
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek") // 拖拽快
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "reconnect", 5) // 请求重连次数
        // With 0, the player prepares but stays paused, matching setUrl with autoPlay false.
        if (!autoPlayWhenPrepared) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0)
        } else {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)
        }
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
        var usingIjkCache = false
        val fileName = FileAPI.getFileNameFromUrl(url)
        // Disk caching is only used for URLs that RegularUtils accepts and from which a file name
        // can be taken. The data and its map file go to cacheDir/ijkplayer/<name>.tmp and
        // <name>.map.tmp, and parse_cache_map plus auto_save_map let a later session reuse them.
        if (fileName != null && RegularUtils.isUrl(url)) {
            usingIjkCache = true
            val dir = File(FileUtils.cacheDir(), "ijkplayer")
            if (!dir.exists()) {
                // 创建文件夹
                dir.mkdir()
            }
            val realFile = File(dir.absolutePath + "/" + fileName)
            val realPath = realFile.absolutePath
            ILog.e("===cache===", "path is $realPath")
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "cache_file_path", "$realPath.tmp")
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "cache_map_path", "$realPath.map.tmp")
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "parse_cache_map", 1L)
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "auto_save_map", 1L)
        }
        // The listener helpers act on the mediaPlayer field, so they must run after it is assigned
        // here.
        mediaPlayer = TextureMediaPlayer(ijkMediaPlayer)
        setOnBufferListener()
        setVideoSizeChangedListener()
        setVideoPrepareListener()
        setVideoCompleteListener()
        mediaPlayer?.setOnInfoListener(object : IMediaPlayer.OnInfoListener {
            override fun onInfo(p0: IMediaPlayer?, what: Int, extra: Int): Boolean {
                ILog.e("===what===", what)
                ILog.e("===extra===", extra)
                if (what == 10001) {
                    // 视频旋转信息
                    rotation = extra
                    ILog.e("===rotation===", extra)
                }
                return false
            }
        })
        return usingIjkCache && RegularUtils.isUrl(url)
    }

    /**
     * Exposes the live player, which is null after releasePlayer and replaced on every beginPlay.
     */
    fun getMediaPlayer(): IMediaPlayer? {
        return mediaPlayer
    }

    fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position)
    }

    /**
     * Example: a duration of 125 000 ms gives onePercent 1250 and the label "02:05". Minutes are
     * not capped, so a 100-minute video shows "100:00".
     */
    private fun showTotalTime() {
        val total = mediaPlayer?.duration ?: 0
        onePercentOfTotalPosition = total / 100
        val totalTime = (mediaPlayer?.duration ?: 0) / 1000
        val m = totalTime / 60
        val s = totalTime % 60
        val mStr = if (m > 9) m.toString() else "0$m"
        val sStr = if (s > 9) s.toString() else "0$s"
        viewModel?.totalTime?.set("$mStr:$sStr")
        ILog.e("===showTotalTime===", viewModel?.totalTime?.get())
    }

    /**
     * The view model only switches to its playing state once a positive position is reported;
     * formatting is the same mm:ss scheme as showTotalTime.
     */
    private fun showWatchedTime() {
        val currentTime = (mediaPlayer?.currentPosition ?: 0)
        if (currentTime > 0) {
            viewModel?.onVideoPlay()
        }
        val current = currentTime / 1000
        val m = current / 60
        val s = current % 60
        val mStr = if (m > 9) m.toString() else "0$m"
        val sStr = if (s > 9) s.toString() else "0$s"
        viewModel?.currentWatchedTime?.set("$mStr:$sStr")
        ILog.e("===time===", viewModel?.currentWatchedTime?.get())
    }

    private fun setVideoPrepareListener() {
        mediaPlayer?.setOnPreparedListener(object : IMediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: IMediaPlayer?) {
                ILog.e("===IVideoView===", "视频准备就绪")
                // In the no-autoplay case this returns before isVideoBegin and the duration are
                // set, so the cover stays up and progress stays frozen until a later autoplaying
                // prepare.
                if (!autoPlayWhenPrepared) return
                isVideoBegin = true
                // 获取视频总时长，并获取当前1%进度
                showTotalTime()
                // 恢复视频播放
                if (!videoCompleted && autoResume && lastPosition > 0) {
                    ILog.e("===IVideoView===", "恢复视频。。。")
                    seekTo(lastPosition)
                }
                videoCompleted = false
            }

        })
    }

    fun setPlayPositionListener(playPositionListener: PlayPositionListener?) {
        this.playPositionListener = playPositionListener
    }

    /**
     * Buffered percent (0–100) shows as the secondary bar on the same scale as the percent
     * progress from onVideoPlayed.
     */
    private fun setOnBufferListener() {
        mediaPlayer?.setOnBufferingUpdateListener(object : IMediaPlayer.OnBufferingUpdateListener {
            override fun onBufferingUpdate(p0: IMediaPlayer?, percent: Int) {
                mPlayerView?.seekBar?.secondaryProgress = percent
            }

        })
    }

    fun setVideoCompleteListener(videoCompleteListener: VideoCompleteListener?) {
        this.videoCompleteListener = videoCompleteListener
    }

    /**
     * History for the URL is dropped and lastPosition becomes -1, so the next beginPlay or surface
     * return starts from the beginning. videoCompleted keeps saveVideoPosition from writing the
     * end position back.
     */
    private fun setVideoCompleteListener() {
        mediaPlayer?.setOnCompletionListener(object : IMediaPlayer.OnCompletionListener {
            override fun onCompletion(p0: IMediaPlayer?) {
                lastUrl?.let {
                    Config.playHistory.remove(it)
                }
                lastPosition = -1L
                videoCompleted = true
                viewModel?.reset()
                mPlayerView?.seekBar?.progress = 0
                videoCompleteListener?.onComplete(lastUrl)
            }

        })
    }

    /**
     * Only one configured side may be filled in. For example, a configured width of 600 with a
     * 1920x1080 video gives a height of 600*1080/1920 = 337. If both sides are above the minimum,
     * or both are at most the minimum, they are used as they are.
     */
    private fun keepVideoSize(videoWidth: Int, videoHeight: Int) {
        var vWidth = getWidth(this.videoWidth)
        var vHeight = getHeight(this.videoHeight)
        if (vWidth > minVideoSize && vHeight <= minVideoSize) {
            vHeight = (vWidth * videoHeight) / videoWidth
        } else if (vWidth <= minVideoSize && vHeight > minVideoSize) {
            vWidth = (vHeight * videoWidth) / videoHeight
        }
        ILog.e("===onVideoSizeChanged===", "real videoWidth is $vWidth real videoHeight is $vHeight")
        updateViewParams(vWidth, vHeight)
    }

    /**
     * Runs once per video unless fromNet forces it, since updateViewParams clears
     * shouldChangeVideoSize. With fromNet, screen width and height are swapped so the fit is
     * computed for a landscape screen.
     */
    fun onVideoSize(videoWidth: Int, videoHeight: Int, fromNet: Boolean = false) {
        if (!shouldChangeVideoSize && !fromNet) {
            ILog.e("===onVideoSizeChanged===", "video size already changed...")
            return
        }
        var screenWidth = CommonTools.getScreenWidth(context)
        var screenHeight = CommonTools.getScreenHeight(context)
        if (fromNet) {
            val temp = screenWidth
            screenWidth = screenHeight
            screenHeight = temp
        }
        ILog.e("===onVideoSizeChanged===", "screenWidth $screenWidth and screenHeight $screenHeight")
        ILog.e("===onVideoSizeChanged===", "videoWidth $videoWidth and videoHeight $videoHeight")
        // 保持视频原比例播放
        if (this.videoHeight > 0 || this.videoWidth > 0) {
            keepVideoSize(videoWidth, videoHeight)
            return
        }
        // Fits the video inside the screen. On a 1080x1920 screen (scale 0.5625), a 1920x1080
        // video (scale 1.78) is wider, so the height becomes 1080*1080/1920 = 607 and the view is
        // 1080x607. A 720x1280 video has an equal scale and fills the screen unchanged.
        val screenScale = screenWidth * 1.0f / screenHeight
        val videoScale = videoWidth * 1.0f / videoHeight
        ILog.e("===onVideoSizeChanged===", "screenScale $screenScale and videoScale $videoScale")
        if (videoScale > screenScale) {

            screenHeight = (screenWidth * videoHeight) / videoWidth
        } else if (videoScale < screenScale) {
            screenWidth = (screenHeight * videoWidth) / videoHeight
        }
        updateViewParams(screenWidth, screenHeight)
    }

    /**
     * The texture and cover get identical sizes so the cover lines up with the frame. If either
     * lacks RelativeLayout params, nothing changes and the resize stays armed.
     */
    private fun updateViewParams(viewWidth: Int, viewHeight: Int) {
        val layoutParams = mPlayerView?.textureView?.layoutParams
        val textureViewLayoutParam = layoutParams as? RelativeLayout.LayoutParams
        val coverLayoutParam = mPlayerView?.cover?.layoutParams as? RelativeLayout.LayoutParams
        //可以用以下方式保持视频原比例播放(宽/高)
        if (textureViewLayoutParam != null && coverLayoutParam != null) {
            textureViewLayoutParam.width = viewWidth
            textureViewLayoutParam.height = viewHeight
            mPlayerView?.textureView?.layoutParams = textureViewLayoutParam

            coverLayoutParam.width = viewWidth
            coverLayoutParam.height = viewHeight
            mPlayerView?.cover?.layoutParams = coverLayoutParam
            shouldChangeVideoSize = false
            ILog.e("===onVideoSizeChanged===", "viewWidth is $viewWidth and viewHeight is $viewHeight")
        }
    }

    /**
     * Runs on a worker thread, because MediaMetadataRetriever may read the source over the
     * network; the empty header map is needed by the URL overload.
     */
    private fun updateVideoSize() {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        if (RegularUtils.isUrl(lastUrl)) {
            mediaMetadataRetriever.setDataSource(lastUrl, HashMap())
        } else {
            mediaMetadataRetriever.setDataSource(lastUrl)
        }
        val videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val vWidth = StringUtils.getInt(videoWidth)
        val vHeight = StringUtils.getInt(videoHeight)
        val rotation = StringUtils.getInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION))
        mediaMetadataRetriever.release()
        var width = 0
        var height = 0
        // A rotation of 90 or 270 swaps the sides, so a 1920x1080 stream with rotation 90 lays out
        // as 1080x1920 portrait.
        if (rotation == 90 || rotation == 270) {
            width = vHeight
            height = vWidth
        } else {
            width = vWidth
            height = vHeight
        }
        // Layout changes must happen on the UI thread, so the result is posted back to this view.
        post { onVideoSize(width, height, false) }
    }

    /**
     * The size values reported by the player are not used; the size is read again from the
     * container metadata so that rotation is taken into account.
     */
    private fun setVideoSizeChangedListener() {
        mediaPlayer?.setOnVideoSizeChangedListener(object : IMediaPlayer.OnVideoSizeChangedListener {
            override fun onVideoSizeChanged(p0: IMediaPlayer?, p1: Int, p2: Int, p3: Int, p4: Int) {
                if (keepSize) return
                if (!shouldChangeVideoSize) return
                ILog.e("===onVideoSizeChanged===", "try it from net...")
                // The metadata may come over the network, so it is read off the main thread; a
                // source that can't be read leaves the size as it is.
                Thread {
                    try {
                        updateVideoSize()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
            }
        })
    }

    fun setVideoUpdateListener(listener: VideoUpdateListener?){
    }
}
