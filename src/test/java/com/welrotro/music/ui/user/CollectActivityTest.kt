/*
 * Robolectric tests of the collection screen against a running API server: each test logs in a
 * fresh user, collects songs through UserService, opens CollectActivity and waits until its list,
 * header count and views match what the server holds. The helpers find header views by their
 * position among their parent's children, so they depend on the layout's child order. The player
 * and Glide are process-wide, so both are released after each test and no state carries into the
 * next one.
 */
package com.welrotro.music.ui.user

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.welrotro.music.R
import com.welrotro.music.awaitApiServer
import com.welrotro.music.logInNewUser
import com.welrotro.music.data.User
import com.welrotro.music.databinding.MusicCollectListItemView
import com.welrotro.music.http.MusicService
import com.welrotro.music.http.UserService
import com.welrotro.music.model.Music
import com.welrotro.music.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import top.talrator.http.HttpManager
import top.talrator.ijkplayer.player.Ijkplayer

@RunWith(RobolectricTestRunner::class)
class CollectActivityTest {
    private val users get() = HttpManager.service(UserService::class.java)

    /** A user of its own, logged in through the app, with what it collected first. */
    @Before
    fun login() {
        awaitApiServer()
        User.logout()
        logInNewUser()
        // Stores the new user's profile, which the nickname and avatar assertions later read back
        // from User.userInfoModel; the !! fails setup if the call returns no body.
        User.saveUserInfo(users.userInfo().execute().body()!!.data)
    }

    @After
    fun tearDown() {
        Ijkplayer.releasePlayer()
        Glide.tearDown()
    }

    /**
     * Collects the ids one request at a time in the order given, and fails at once if any request
     * does not report success; the tests expect the screen to list them in the reverse of this
     * order.
     */
    private fun collect(vararg ids: String) = ids.forEach { assertTrue(users.collect(it).execute().body()!!.success()) }

    private fun open(): CollectActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectActivity::class.java)
        // setup() takes the activity through create, start and resume, so its first page is being
        // fetched when this returns, and the tests still wait for the rows.
        return Robolectric.buildActivity(CollectActivity::class.java, intent).setup().get()
    }

    /**
     * Read from the list's data, not from its views, so this counts rows whether or not the
     * RecyclerView has created their views yet.
     */
    private val CollectActivity.rows: ArrayList<Music> get() = iDataInterface!!.data
    /**
     * The count is the second child of the collect view's parent, so a change to that layout's
     * child order breaks this lookup.
     */
    private val CollectActivity.count get() = (contentView!!.collect.parent as ViewGroup).getChildAt(1) as TextView
    private fun CollectActivity.row(i: Int): MusicCollectListItemView {
        // Waits until the RecyclerView has a view holder at position i, then returns the data
        // binding attached to its item view.
        waitFor("row $i") { contentView!!.list.recyclerView.findViewHolderForAdapterPosition(i) != null }
        return DataBindingUtil.getBinding(contentView!!.list.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!
    }

    @Test
    fun listsTheCollectionWithCountAndUserPlaysSharesAndUnlikes() {
        collect("m03", "m05", "m07")
        val screen = open()
        waitFor("the collection") { screen.rows.size == 3 }
        // Collected as m03, m05, m07 and shown as m07, m05, m03, so the latest collected comes
        // first.
        assertEquals(listOf("m07", "m05", "m03"), screen.rows.map { it.id })
        assertTrue(screen.rows.all { it.isLiked() })
        // Text and visibility are paired so one assertion checks both.
        assertEquals("3" to View.VISIBLE, screen.count.text.toString() to screen.count.visibility)
        val nick = (screen.contentView!!.profileImage.parent as ViewGroup).getChildAt(2) as TextView
        assertEquals(User.userInfoModel!!.nickName, nick.text.toString())
        // The avatar URL is the CDN prefix followed by the stored headImg value, read from the
        // view model's observable field.
        assertEquals("https://cdn.example/" + User.userInfoModel!!.headImg, (screen.viewModel as CollectVm).userProfileImage.get())
        waitFor("the avatar") { screen.contentView!!.profileImage.drawable != null }
        // the header rows show their views whole
        listOf(screen.contentView!!.profileImage, screen.contentView!!.collect, screen.count).forEach { assertTrue(it.bottom <= (it.parent as View).height) }

        val play = (screen.row(0).cover.parent as ViewGroup).getChildAt(1) as ImageView
        // While playing, the button shows ic_music_detail_play, and after a pause it shows
        // ic_music_detail_pause.
        fun playing() = Ijkplayer.isPlaying() && shadowOf(play.drawable).createdFromResId == R.drawable.ic_music_detail_play
        val notifications = shadowOf(screen.getSystemService(NotificationManager::class.java))
        // The three clicks play, pause and resume; each step waits for the new state rather than
        // asserting right away.
        play.performClick()
        waitFor("playing, with its notification") { playing() && notifications.allNotifications.isNotEmpty() }
        play.performClick()
        waitFor("paused") { !Ijkplayer.isPlaying() && shadowOf(play.drawable).createdFromResId == R.drawable.ic_music_detail_pause }
        play.performClick()
        waitFor("resumed") { playing() }

        screen.row(0).share.performClick()
        val shown = ArrayList<View>()
        waitFor("the share dialog with the title") {
            // findViewsWithText appends to shown on every poll, so a match found in any poll
            // counts.
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(shown, screen.rows[0].title, View.FIND_VIEWS_WITH_TEXT)
            ShadowDialog.getLatestDialog().isShowing && shown.isNotEmpty()
        }
        // Dismissed so the share dialog is gone before the like click on row 1.
        ShadowDialog.getLatestDialog().dismiss()

        // Clicking like on row 1 (m05) removes it from the collection: it leaves the list, and the
        // server's page 1 must drop it too.
        screen.row(1).like.performClick()
        waitFor("m05 removed") { screen.rows.map { it.id } == listOf("m07", "m03") }
        val server = HttpManager.service(MusicService::class.java).collectList(1, "0").execute().body()!!
        assertEquals(listOf("m07", "m03"), server.data!!.map { it.id })
    }

    @Test
    fun pagesPastTheFirstFive() {
        collect("m01", "m02", "m03", "m04", "m05", "m06", "m07")
        val screen = open()
        // A page holds five rows, so seven songs show five at first and all seven after one
        // loadMore.
        waitFor("first page") { screen.rows.size == 5 }
        screen.contentView!!.list.loadMore()
        waitFor("second page") { screen.rows.size == 7 }
        assertEquals(listOf("m07", "m06", "m05", "m04", "m03", "m02", "m01"), screen.rows.map { it.id })
        assertEquals("7", screen.count.text.toString())

        // the empty third page (it brings the new count) ends loading more; a refresh starts at page 1
        collect("m08")
        // With five to a page and eight songs, page 3 would begin at the eleventh, so it is empty,
        // yet its response carries the new total of 8 while the rows stay at 7.
        screen.contentView!!.list.loadMore()
        waitFor("the empty third page") { screen.count.text.toString() == "8" }
        assertEquals(7, screen.rows.size)
        screen.contentView!!.list.loadMore()
        screen.contentView!!.list.refresh()
        waitFor("page 1 again") { screen.rows.size == 5 }
        // Five rows led by m08 is a fresh page 1 of the eight songs, with nothing appended by the
        // loadMore before the refresh.
        assertEquals(listOf("m08", "m07", "m06", "m05", "m04"), screen.rows.map { it.id })
    }

    @Test
    fun anEmptiedCollectionHidesTheCount() {
        collect("m09")
        val screen = open()
        waitFor("the collection") { screen.rows.size == 1 }
        assertEquals(View.VISIBLE, screen.count.visibility)
        screen.row(0).like.performClick()
        waitFor("row removed") { screen.rows.isEmpty() }
        // The count is checked only after a refresh reloads the now empty collection, and it must
        // then be GONE, not merely blank.
        screen.contentView!!.list.refresh()
        waitFor("count hidden") { screen.count.visibility == View.GONE }
    }
}
