/*
 * Checks the main screen's music lists against the API server. Rows must show the first page's
 * titles, listen counts and like state. More rows load when the list is scrolled to its end, a
 * downward pull refreshes back to the first page, and the tabs switch both their text style and
 * the list shown. shown() keeps only views that are actually shown, so shownList finds the single
 * IRecyclerView of the tab on screen and polls until its adapter holds the wanted row count. Rows
 * are read back through their data bindings.
 */
package com.welrotro.music.ui.main

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.welrotro.music.R
import com.welrotro.music.awaitApiServer
import com.welrotro.music.logInNewUser
import com.welrotro.music.data.User
import com.welrotro.music.databinding.HomeMusicListItemView
import com.welrotro.music.http.MusicService
import com.welrotro.music.http.UserService
import com.welrotro.music.waitFor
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
import top.talrator.http.HttpManager
import top.talrator.irecyclerview.IRecyclerView
import top.talrator.utils.getWidth

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Fetches pages directly from the API so the tests can compare the screen with what the server
     * returns.
     */
    private val music = HttpManager.service(MusicService::class.java)

    @Before
    fun server() {
        awaitApiServer()
        User.logout()
    }

    @After
    fun glide() = Glide.tearDown()

    /**
     * A view that is not shown hides its whole subtree, so the recursion stops there; a view that
     * is not a group contributes only itself.
     */
    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /** The list of the tab on screen, once it holds [rows] rows. */
    private fun shownList(main: MainActivity, rows: Int): IRecyclerView {
        waitFor("$rows rows") { shown(main.window.decorView).filterIsInstance<IRecyclerView>().singleOrNull()?.recyclerView?.adapter?.itemCount == rows }
        return shown(main.window.decorView).filterIsInstance<IRecyclerView>().single()
    }

    /**
     * Covers only the rows currently attached to the RecyclerView, not the whole adapter, which is
     * why comparisons use titles().take(rows.size).
     */
    private fun rows(list: IRecyclerView) =
        (0 until list.recyclerView.childCount).map { DataBindingUtil.getBinding<HomeMusicListItemView>(list.recyclerView.getChildAt(it))!! }

    /** The titles of the first page, from the API. */
    private fun titles(latest: Boolean = false) =
        (if (latest) music.musicLatest(1, "0") else music.musicFeatured(1, "0")).execute().body()!!.getList().map { it.title }

    /**
     * Sends one DOWN, MOVE, UP gesture with a single timestamp, starting at (300, 10) and ending
     * dy lower and dx to the side. For example, dy 300 with dx 0 moves straight down by 300 px.
     */
    private fun pull(list: IRecyclerView, dy: Float, dx: Float = 0f) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 10f + dy, MotionEvent.ACTION_UP to 10f + dy))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, if (action == MotionEvent.ACTION_DOWN) 300f else 300f + dx, y, 0))
    }

    @Test
    fun featuredRowsShowTheApisMusicAndLoadMoreAndRefresh() {
        logInNewUser()
        // The second featured track is liked on the server first, so rows 0 and 1 must show the
        // unliked and liked icons respectively.
        val liked = music.musicFeatured(1, "0").execute().body()!!.getList()[1].id!!
        HttpManager.service(UserService::class.java).collect(liked).execute()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = shownList(main, 5)
        val rows = rows(list)
        assertEquals(titles().take(rows.size), rows.map { it.title.text.toString() })
        rows.forEach { assertTrue(it.listenCount.text.matches(Regex("\\d+"))) }
        assertEquals(listOf(R.drawable.detail_ic_music_like, R.drawable.detail_ic_music_liked),
            rows.take(2).map { shadowOf(it.like.drawable).createdFromResId })
        waitFor("covers") { rows.all { it.cover.drawable != null } }

        // Scrolling far past the end triggers loading of the next page, which takes the adapter
        // from 5 to 7 rows.
        list.recyclerView.scrollBy(0, 10_000)
        shownList(main, 7)
        list.recyclerView.scrollBy(0, -10_000)
        // a swipe to the left that drifts down a little moves nothing (the list moves back only later)
        pull(list, 100f, dx = -250f)
        assertEquals(0f, list.recyclerView.translationY)
        // A straight 300 px pull moves the list down, and the refresh then reloads it to a single
        // page of 5 rows.
        pull(list, 300f)
        assertTrue(list.recyclerView.translationY > 0f)
        shownList(main, 5)
    }

    @Test
    fun theTabsSwitchTheirLookAndTheShownList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = shown(main.window.decorView).filterIsInstance<TextView>()
        val featured = texts.single { it.text == main.getString(R.string.featured) }
        val latest = texts.single { it.text == main.getString(R.string.latest) }
        // The latest tab must really be visible on screen, not merely present in the tree, before
        // it is clicked.
        assertTrue(latest.getGlobalVisibleRect(Rect()))
        shownList(main, 5)

        latest.performClick()
        val rows = rows(shownList(main, 5))
        assertEquals(titles(latest = true).take(rows.size), rows.map { it.title.text.toString() })
        // The selected tab is drawn at getWidth(40) in bold black; the other tab is drawn at
        // getWidth(32) in normal #3E3E3E.
        assertEquals(listOf(getWidth(40).toFloat(), Color.BLACK, Typeface.BOLD), listOf(latest.textSize, latest.currentTextColor, latest.typeface.style))
        assertEquals(listOf(getWidth(32).toFloat(), Color.parseColor("#3E3E3E"), Typeface.NORMAL), listOf(featured.textSize, featured.currentTextColor, featured.typeface?.style ?: 0))

        featured.performClick()
        assertEquals(rows(shownList(main, 5))[0].title.text, titles()[0])
        assertEquals(getWidth(40).toFloat(), featured.textSize)
        assertFalse(latest.typeface?.isBold ?: false)
    }

    /**
     * On this tall screen five rows do not fill the list, so the screen has to fetch page 2 on its
     * own, without any scroll.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFirstPageThatLeavesATallListUnfilledLoadsTheNext() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("page 2") { (shown(main.window.decorView).filterIsInstance<IRecyclerView>().singleOrNull()?.recyclerView?.adapter?.itemCount ?: 0) > 5 }
    }
}
