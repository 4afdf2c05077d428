/*
 * Walks the four-page guide. On each page exactly the matching indicator dot uses the white circle
 * drawable, and the start control (the pager parent's third child) is visible only on the last
 * page. Clicking it stores firstUse as "false" and finishes the activity.
 */
package com.welrotro.music.ui.guide

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welrotro.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import top.talrator.contentprovider.CommonData

@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @Test
    fun fourPagesWithDotsAndStartOnTheLastStoresFirstUseAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideActivity::class.java)
        val guide = Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.view_pager)
        val dots = guide.findViewById<ViewGroup>(R.id.indicator)
        val start = (pager.parent as ViewGroup).getChildAt(2)
        assertEquals(4, pager.adapter!!.count)
        // Pairs the indices of the dots drawn with the white circle with the start control's
        // visibility; on page 3 this must be [3] to VISIBLE.
        fun shown() = (0 until 4).filter {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.shape_circle_white
        } to start.visibility
        assertEquals(listOf(0) to View.GONE, shown())
        // Stepping back to 2 and on to 3 again checks that the dots and the start control follow
        // in both directions.
        for (page in listOf(1, 2, 3, 2, 3)) {
            pager.currentItem = page
            shadowOf(guide.mainLooper).idle()
            assertEquals(listOf(page) to if (page == 3) View.VISIBLE else View.GONE, shown())
        }
        start.performClick()
        assertEquals("false", CommonData.get("firstUse"))
        assertTrue(guide.isFinishing)
    }
}
