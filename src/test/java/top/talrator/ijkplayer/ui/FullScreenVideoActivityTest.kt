/*
 * Robolectric tests of FullScreenVideoActivity and its IVideoView. They open the screen with cover
 * and video URL extras, advance looper time, and inspect the media player through its public state
 * and, by reflection, fields of the player wrapped inside it. ShadowMediaMetadataRetriever
 * supplies the video's size and rotation, or makes reading them fail. A separate IVideoView in a
 * plain activity checks the intent its full-screen button sends. Glide and the player's play
 * history are shared, so both are reset after each test.
 */
package top.talrator.ijkplayer.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import top.talrator.ibase.IApplication
import top.talrator.ijkplayer.R
import tv.danmaku.ijk.media.player.IMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = IApplication::class)
class FullScreenVideoActivityTest {
    private val videoUrl = "https://cdn.example/video/clip.mp4"
    private lateinit var activity: FullScreenVideoActivity

    @After
    fun tearDown() {
        Glide.tearDown()
        top.talrator.ijkplayer.data.Config.playHistory.clear()
    }

    private fun open(vararg extras: Pair<String, String>): FullScreenVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // The activity is kept in the field so helpers and tests can reach it after open returns.
        activity = Robolectric.buildActivity(FullScreenVideoActivity::class.java, intent).setup().get()
        return activity
    }

    /** Opened with both extras and 500 ms gone by: the player view of the screen. */
    private fun playing(): IVideoView {
        open("coverUrl" to "https://images.example/cover.jpg", "videoUrl" to videoUrl)
        // Advances the main looper 500 ms so work the screen schedules after opening has run
        // before the player is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.contentView!!.videoPlayer
    }

    /** The stand-in player inside the TextureMediaPlayer wrapper. */
    private fun <T> stateOf(player: IMediaPlayer, field: String): T =
        ReflectionHelpers.getField(ReflectionHelpers.getField<Any>(player, "wrapped"), field)

    @Test
    fun bothExtrasStartPlaybackOfTheVideoUrl() {
        val player = playing().getMediaPlayer()!!
        assertTrue(player.isPlaying)
        // Only the end of the source is compared, so a prefix in front of the URL still passes.
        assertTrue(stateOf<String>(player, "source").endsWith(videoUrl))
        // executePendingBindings brings the bound texts up to date before they are read.
        val view = activity.contentView!!.videoPlayer.contentView()!!.apply { executePendingBindings() }
        assertEquals("00:00", view.currentWatchedTime.text.toString())
        // 03:00 is a length of 180 seconds, shown as minutes and seconds.
        assertEquals("03:00", view.totalTime.text.toString())
    }

    @Test
    fun fullScreenButtonOpensTheVideoFullScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built with showFullScreen set to true, so the full-screen button is expected to be
        // visible.
        val video = IVideoView(host, Robolectric.buildAttributeSet().addAttribute(R.attr.showFullScreen, "true").build())
        video.setUrl(videoUrl, false)
        val button = video.contentView()!!.apply { executePendingBindings() }.fullScreen
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The click must start FullScreenVideoActivity, passing the same URL as its videoUrl
        // extra.
        assertEquals(FullScreenVideoActivity::class.java.name, started.component?.className)
        assertEquals(videoUrl, started.getStringExtra("videoUrl"))
    }

    @Test
    fun anotherUrlStartsFromItsOwnSavedPosition() {
        val video = playing()
        // Runs 100 s of looper time so the first URL reaches a position past zero before it is
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        val watched = video.getMediaPlayer()!!.currentPosition
        video.pausePlay()
        video.setUrl("https://cdn.example/video/other.mp4", true)
        shadowOf(Looper.getMainLooper()).idle()
        // the position the player started (or was sought) at, before any time ran
        assertEquals(0L, stateOf<Long>(video.getMediaPlayer()!!, "position"))
        video.setUrl(videoUrl, true)
        shadowOf(Looper.getMainLooper()).idle()
        // Switching back must restore exactly the position read before the pause.
        assertEquals(watched, stateOf<Long>(video.getMediaPlayer()!!, "position"))
    }

    @Test
    fun portraitVideoLocksPortrait() {
        // stored sideways: 1920x1080 turned by 90 degrees is 1080 wide, 1920 high
        ShadowMediaMetadataRetriever.addMetadata(videoUrl, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(videoUrl, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        ShadowMediaMetadataRetriever.addMetadata(videoUrl, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        val activity = open("coverUrl" to "https://images.example/cover.jpg", "videoUrl" to videoUrl)
        // Taller than wide once rotated, so the screen must ask for sensor portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun aVideoWhoseSizeCantBeReadOpensAndPlays() {
        // Reading this URL's metadata throws, and the screen must still open and play.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(videoUrl), IllegalArgumentException("unreachable"))
        assertTrue(playing().getMediaPlayer()!!.isPlaying)
    }

    @Test
    fun missingExtraFinishesTheScreen() {
        // Without the videoUrl extra, the activity finishes itself during setup.
        assertTrue(open("coverUrl" to "https://images.example/cover.jpg").isFinishing)
    }

    @Test
    fun playIconTogglesPauseAndResume() {
        val video = playing()
        val icon = video.contentView()!!.playIcon
        icon.performClick()
        // Pausing takes effect at once, and the view model switches to the play icon.
        assertFalse(video.getMediaPlayer()!!.isPlaying)
        assertEquals(R.drawable.icon_video_play, video.viewModel!!.playIcon.get())
        icon.performClick()
        // The resume is checked only after the looper idles, and the icon then shows pause.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(video.getMediaPlayer()!!.isPlaying)
        assertEquals(R.drawable.icon_video_pause, video.viewModel!!.playIcon.get())
    }

    @Test
    fun finishingReleasesThePlayer() {
        val video = playing()
        val player = video.getMediaPlayer()!!
        // Only finish is called, with no destroy step, so the player must be released when the
        // activity finishes.
        activity.finish()
        assertNull(video.getMediaPlayer())
        assertTrue(stateOf<Boolean>(player, "released"))
    }
}
