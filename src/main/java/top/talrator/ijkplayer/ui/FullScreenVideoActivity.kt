/*
 * Hosts a full-screen player for the "coverUrl" and "videoUrl" intent extras. cancelCreate aborts
 * creation when either extra is empty. layoutId reads videoUrl to probe the video's size and
 * rotation, so it relies on cancelCreate having run first. A portrait-shaped video locks the
 * screen to portrait and has its size passed on to the player in afterCreate. afterCreate shows a
 * dialog, then hides it and starts playback after 500 ms, and finish stops and releases the player
 * before the activity closes.
 */
package top.talrator.ijkplayer.ui

import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.os.Handler

import top.talrator.ibase.base.BaseViewModel
import top.talrator.ibase.base.IBaseActivity
import top.talrator.ijkplayer.R
import top.talrator.ijkplayer.databinding.FullScreenVideoView
import top.talrator.ijkplayer.databinding.destroyVideo
import top.talrator.utils.RegularUtils
import top.talrator.utils.StringUtils

class FullScreenVideoActivity : IBaseActivity<FullScreenVideoView>() {

    private lateinit var coverUrl: String
    private lateinit var videoUrl: String

    private var fixVideoSize = false
    private var originWidth = 0
    private var originHeight = 0

    override fun viewModel(): BaseViewModel = FullScreenVideoVm()

    override fun layoutId(): Int {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // A source that can't be read gives no size, so the orientation is left as it is.
        try {
            if (RegularUtils.isUrl(videoUrl))
                mediaMetadataRetriever.setDataSource(videoUrl, hashMapOf())
            else
                mediaMetadataRetriever.setDataSource(videoUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        originWidth = StringUtils.getInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        originHeight =
            StringUtils.getInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        val rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        val rotation = StringUtils.getInt(rotationString)
        mediaMetadataRetriever.release()

        // A rotated track reports its stored size, so width and height are swapped: 1920x1080 with
        // rotation 90 becomes 1080 wide by 1920 high, which then counts as portrait.
        if (rotation == 90 || rotation == 270) {
            val temp = originWidth
            originWidth = originHeight
            originHeight = temp
        }
        // Only strictly taller videos switch to portrait, so a square video keeps the current
        // orientation.
        if (originHeight > originWidth) {
            fixVideoSize = true
            //竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        return R.layout.activity_full_screen_video
    }

    override fun cancelCreate(): Boolean {
        // Because run is inline, this return true exits cancelCreate itself and cancels creation
        // before videoUrl is read.
        coverUrl = intent?.getStringExtra("coverUrl").run {
            if (StringUtils.isEmpty(this))
                return true
            else
                return@run this!!
        }

        videoUrl = intent?.getStringExtra("videoUrl").run {
            if (StringUtils.isEmpty(this))
                return true
            else
                return@run this!!
        }
        return false
    }

    /**
     * The player is paused and released before destroyVideo and super.finish run.
     */
    override fun finish() {
        contentView?.videoPlayer?.pausePlay()
        contentView?.videoPlayer?.releasePlayer()
        destroyVideo()
        super.finish()
    }

    override fun afterCreate() {
        super.afterCreate()
        val videoPlayer = contentView?.videoPlayer
        videoPlayer?.setCoverUrl(coverUrl)
        videoPlayer?.setUrl(videoUrl, false)
        // Only a video detected as portrait hands its corrected size to the player.
        if (fixVideoSize) {
            videoPlayer?.onVideoSize(originWidth, originHeight, true)
        }
        viewModel?.showDialog(this)
        // An existing handler is reused rather than replaced.
        handler = handler ?: Handler()
        // The 500 ms delay keeps the dialog up before playback begins.
        handler?.postDelayed({
            viewModel?.cancelDialog()
            videoPlayer?.beginPlay()
        }, 500)
    }

}
