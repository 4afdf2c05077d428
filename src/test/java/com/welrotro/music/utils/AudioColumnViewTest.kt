/*
 * Robolectric tests of AudioColumnView's bar animation: a Canvas subclass records the top of every
 * rectangle the view draws, so each draw yields a list of bar tops. The view is laid out at 140 by
 * 100 and drawn. It is then drawn again after real time has passed and the main looper has run
 * what was posted. A playing view must change its three bar heights, and a stopped one must keep
 * them at 0.
 */
package com.welrotro.music.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View.MeasureSpec
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioColumnViewTest {
    /** Records the bars the view draws. */
    private class Bars : Canvas() {
        val tops = ArrayList<Float>()
        override fun drawRect(rect: RectF, paint: Paint) { tops.add(rect.top) }
    }

    private fun measured() = AudioColumnView(RuntimeEnvironment.getApplication()).apply {
        measure(MeasureSpec.makeMeasureSpec(140, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        layout(0, 0, 140, 100)
    }

    private fun drawAfterTimer(view: AudioColumnView): List<Float> {
        // Real time passes here, not looper time, so a timer running off the main looper can fire;
        // idle() then runs whatever it posted.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        return Bars().also { view.draw(it) }.tops
    }

    @Test
    fun playingRedrawsThreeBarsWithNewHeights() {
        val view = measured()
        val first = Bars().also { view.draw(it) }.tops
        assertEquals(listOf(0f, 0f, 0f), first)
        var next: List<Float> = first
        // Tries up to five times, about 3.5 s of sleeping, until one draw differs from the first.
        for (i in 0 until 5) {
            next = drawAfterTimer(view)
            if (next != first) break
        }
        assertEquals(3, next.size)
        assertTrue("bars move while playing", next != first)
        // Each top must be a multiple of 5 below 125, so 0, 5 and so on up to 120.
        assertTrue(next.all { it % 5 == 0f && it < 25 * 5 })
    }

    @Test
    fun stoppedKeepsTheBarsStill() {
        val view = measured()
        view.stopAnimation()
        view.draw(Bars())
        assertEquals(listOf(0f, 0f, 0f), drawAfterTimer(view))
    }
}
