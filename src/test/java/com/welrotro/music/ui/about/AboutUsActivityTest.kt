/*
 * Opens the about screen logged out, checks the version text read through its binding, and clicks
 * the root's first child, which finishes the activity.
 */
package com.welrotro.music.ui.about

import android.content.Intent
import android.view.ViewGroup
import com.welrotro.music.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    @Test
    fun opensLoggedOutShowsTheVersionAndBackClosesIt() {
        User.logout()
        val intent = Intent(RuntimeEnvironment.getApplication(), AboutUsActivity::class.java)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, intent).setup().get()
        assertFalse(about.isFinishing)
        assertEquals("v1.0.0", about.binding!!.versionText.text.toString())
        (about.binding!!.root as ViewGroup).getChildAt(0).performClick()
        // The root's first child acts as the back control: clicking it is enough to make the
        // activity finish.
        assertTrue(about.isFinishing)
    }
}
