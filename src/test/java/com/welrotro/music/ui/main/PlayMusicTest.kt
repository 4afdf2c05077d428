/*
 * Plays tracks from the featured list on the main screen and follows the player's state into the
 * row icons, the play bar, the media notification and the server's listen and like counts.
 * Ijkplayer keeps its state in static fields across tests, so each test starts from a released
 * player with playMode set back to 0 through reflection. mainScreen waits for five featured rows
 * and keeps their data in music. play taps a row's play icon and polls until both the bar and the
 * notification show that title. source() reads, through the player's wrapped object, the URL it
 * was given.
 */
package com.welrotro.music.ui.main

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welrotro.music.R
import com.welrotro.music.awaitApiServer
import com.welrotro.music.logInNewUser
import com.welrotro.music.data.User
import com.welrotro.music.databinding.HomeMusicListItemView
import com.welrotro.music.databinding.PlayView
import com.welrotro.music.http.MusicService
import com.welrotro.music.model.Music
import com.welrotro.music.ui.user.CollectActivity
import com.welrotro.music.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import top.talrator.http.HttpManager
import top.talrator.ijkplayer.player.Ijkplayer

@RunWith(RobolectricTestRunner::class)
class PlayMusicTest {
    /**
     * Kept as a controller so tests can drive the activity's lifecycle, for example pausing,
     * stopping and destroying it.
     */
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var rows: RecyclerView
    private lateinit var music: List<Music>

    @Before
    fun setUp() {
        awaitApiServer()
        User.logout()
        Ijkplayer.releasePlayer()
        ReflectionHelpers.setStaticField(Ijkplayer::class.java, "playMode", 0)
    }

    @After
    fun tearDown() = Glide.tearDown()

    /** The main screen with its first featured page laid out. */
    private fun mainScreen() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val featured = main.get().supportFragmentManager.fragments.filterIsInstance<FeaturedFragment>().single()
        waitFor("the featured rows") { featured.getIDataInterface()?.getData()?.size == 5 }
        // A further 100 ms on the looper lets the rows be laid out, so
        // findViewHolderForAdapterPosition can find them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rows = featured.recyclerView()!!.recyclerView
        music = featured.getIDataInterface()!!.getData()
    }

    /**
     * Both lookups are null-asserted, so i must be a row that is currently laid out on screen.
     */
    private fun row(i: Int): HomeMusicListItemView =
        DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(i)!!.itemView)!!

    /** The row's play icon sits over its cover. */
    private fun playIcon(i: Int) = (row(i).cover.parent as ViewGroup).getChildAt(1) as ImageView

    private fun tapRow(i: Int) {
        playIcon(i).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * bar() assumes the play bar's view stub is already inflated, while barTitle returns null
     * until it is.
     */
    private fun bar() = main.get().contentView!!.playViewStub.binding as PlayView

    private fun barTitle() = (main.get().contentView!!.playViewStub.binding as PlayView?)?.title?.text?.toString()

    private fun notification(): Notification? =
        shadowOf(main.get().getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()

    /**
     * True only while exactly one notification is posted and its title equals track i's title.
     */
    private fun notified(i: Int) = notification()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == music[i].title

    private fun play(i: Int) {
        tapRow(i)
        waitFor("track $i in the bar and the notification") { barTitle() == music[i].title && notified(i) }
    }

    /** What the stand-in native player was given to play. */
    private fun source(): String = ReflectionHelpers.getField(
        ReflectionHelpers.getField<Any>(ReflectionHelpers.getStaticField<Any>(Ijkplayer::class.java, "mediaPlayer"), "wrapped"), "source")

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /** The notification's button [n]: 0 previous, 1 play/pause, 2 next, 3 like, 4 close. */
    private fun press(n: Int) {
        // Sends the action's PendingIntent as the system would on a tap, then idles the looper so
        // its handler has run before any assertion.
        notification()!!.actions[n].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun collected() = HttpManager.service(MusicService::class.java).collectList(1, "0").execute().body()!!.count

    @Test
    @Config(qualifiers = "w300dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappingARowPlaysTheListFromItCountsTheListenAndTappingAgainPausesAndResumes() {
        mainScreen()
        // This is the listen count shown before playing; after the tap it must rise by one on the
        // row and end up higher on the server.
        val count = row(1).listenCount.text.toString().toInt()
        play(1)
        assertTrue(Ijkplayer.isPlaying())
        assertTrue(source().endsWith("https://files.host.example/${music[1].link}"))
        // on a narrow screen the bar's title shows what fits of it and an ellipsis
        assertTrue(bar().title.layout.getEllipsisCount(0) > 0)
        assertEquals(music[1].author, bar().author.text.toString())
        waitFor("the listen counted") { row(1).listenCount.text.toString() == "${count + 1}" }
        val server = HttpManager.service(MusicService::class.java).musicFeatured(1, "0").execute().body()!!.data!![1]
        assertTrue(server.apply { reset() }._viewCount.get()!!.toInt() > count)

        tapRow(1)
        assertFalse(Ijkplayer.isPlaying())
        assertEquals(R.drawable.ic_music_detail_pause, icon(playIcon(1)))
        tapRow(1)
        assertTrue(Ijkplayer.isPlaying())
    }

    @Test
    fun aTrackWithoutALinkShiftsNoOtherTrackAndPlaysNothingUnderItsName() {
        mainScreen()
        // The first track's link is cleared in the same list the screen holds. Track 1 still plays
        // its own link. A later tap on track 0 changes neither the source nor the bar title, and
        // the notification is gone.
        music[0].link = null
        play(1)
        assertTrue(source().endsWith("/${music[1].link}"))
        tapRow(0)
        assertTrue(source().endsWith("/${music[1].link}"))
        assertEquals(music[1].title, barTitle())
        assertEquals(null, notification())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTrackWhoseCoverFailsIsStillTheOneThatTheNextTapPauses() {
        mainScreen()
        play(0)
        // Track 1's cover is pointed at a path that cannot load as an image. The second tap must
        // still pause track 1 and show its pause icon.
        ReflectionHelpers.setField(music[1], "cover", "cover/unreadable.mp3")
        tapRow(1)
        waitFor("track 1 in the bar") { barTitle() == music[1].title }
        tapRow(1)
        assertFalse(Ijkplayer.isPlaying())
        assertEquals(R.drawable.ic_music_detail_pause, icon(playIcon(1)))
    }

    /** Three minutes on: the stand-in player notices the end when asked, then its completion runs. */
    private fun toTheEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        Ijkplayer.isPlaying()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSingleUrlPlaysAgainEachTimeItEnds() {
        // With only a URL set and no list, each end restarts the same file; two three-minute
        // rounds check that this repeats.
        Ijkplayer.setUrl("music/one.mp3")
        repeat(2) {
            toTheEnd()
            assertTrue(Ijkplayer.isPlaying())
        }
        assertTrue(source().endsWith("https://files.host.example/music/one.mp3"))
    }

    @Test
    fun aTrackEndingAfterTheScreenIsGoneGoesOnToTheNext() {
        mainScreen()
        play(0)
        // The activity is fully destroyed before the track ends, so moving on to the next track
        // cannot depend on the screen.
        main.pause().stop().destroy()
        toTheEnd()
        assertTrue(Ijkplayer.isPlaying())
        assertTrue(source().endsWith("/${music[1].link}"))
    }

    @Test
    fun controlsStepTheListSwitchModePauseFromTheNotificationStopAndReplay() {
        mainScreen()
        play(0)
        bar().next.performClick()
        waitFor("the next track") { barTitle() == music[1].title }
        bar().next.performClick()
        waitFor("the one after") { barTitle() == music[2].title }
        bar().previous.performClick()
        waitFor("back one") { barTitle() == music[1].title && notified(1) }
        assertTrue(source().endsWith(music[1].link!!))

        // The first click on the mode control moves from mode 0, set in setUp, to shuffle and
        // announces it in a toast.
        main.get().contentView!!.playMode.performClick()
        assertEquals("Shuffle", ShadowToast.getTextOfLatestToast())

        // Button 1 pauses the player and its label switches to "Play".
        press(1)
        assertFalse(Ijkplayer.isPlaying())
        assertEquals("Play", notification()!!.actions[1].title)

        // Closing from the bar removes the notification and hides the bar's notice; a later row
        // tap must start playing again.
        bar().close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, notification())
        assertEquals(View.GONE, bar().notice.visibility)
        tapRow(1)
        assertTrue(Ijkplayer.isPlaying())
    }

    @Test
    fun aNotificationButtonIsHandledOnceByTheScreenInFront() {
        mainScreen()
        play(0)
        // With the main screen paused and another activity in front, a notification press must act
        // exactly once. The first press pauses, and after the main screen resumes the next press
        // plays again.
        main.pause()
        val collect = Robolectric.buildActivity(CollectActivity::class.java).setup()
        press(1)
        assertFalse(Ijkplayer.isPlaying())
        collect.pause().stop().destroy()
        main.resume()
        press(1)
        assertTrue(Ijkplayer.isPlaying())
    }

    @Test
    fun likeFromTheRowAndUnlikeFromTheBarFollowOnBothAndOnTheServer() {
        logInNewUser()
        mainScreen()
        play(1)
        // Liking row 0 while track 1 plays must leave the notification's like button at "Like".
        // Liking row 1 then updates the row, the bar and the server, giving 2 collected.
        row(0).like.performClick()
        waitFor("another row liked") { icon(row(0).like) == R.drawable.detail_ic_music_liked }
        assertEquals("Like", notification()!!.actions[3].title)
        row(1).like.performClick()
        waitFor("liked") { icon(row(1).like) == R.drawable.detail_ic_music_liked }
        assertEquals(R.drawable.detail_ic_music_liked, icon(bar().likeStatus))
        assertEquals(2, collected())

        // Unliking from the bar updates the row as well and drops the server's collect count to 1.
        bar().likeStatus.performClick()
        waitFor("unliked") { icon(row(1).like) == R.drawable.detail_ic_music_like }
        assertEquals(R.drawable.detail_ic_music_like, icon(bar().likeStatus))
        assertEquals(1, collected())
    }

    @Test
    fun likeWhenLoggedOutShowsTheServersMessage() {
        mainScreen()
        // While logged out, the server's refusal is shown as a toast and the row's icon stays
        // unliked.
        row(0).like.performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.detail_ic_music_like, icon(row(0).like))
    }
}
