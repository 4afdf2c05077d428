/*
 * Checks that LoginResultActivity passes itself to ShareHelper.handler when it is created,
 * forwards the result of the activity the handler started, and then clears the handler and
 * finishes.
 */
package com.talrelin.fastkotlin.user.login

import android.app.Activity
import android.content.Intent
import com.talrelin.fastkotlin.user.share.ShareHandler
import com.talrelin.fastkotlin.user.share.ShareHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginResultActivityTest {

    @Test
    fun handsItselfAndTheResultToTheHandlerThenFinishes() {
        val seen = ArrayList<Any?>()
        val share = Intent("share")
        // The handler starts a share intent with request code 7 from the activity it is given, so
        // the test can feed back a result for that request.
        ShareHelper.handler = object : ShareHandler {
            override fun onActivityCreated(activity: Activity) {
                seen.add(activity)
                activity.startActivityForResult(share, 7)
            }

            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                seen.addAll(listOf(requestCode, resultCode, data))
            }
        }
        val bridge = Robolectric.buildActivity(LoginResultActivity::class.java).create().get()
        // At this point only onActivityCreated has run.
        assertSame(bridge, seen.single())
        val data = Intent()
        shadowOf(bridge).receiveResult(share, Activity.RESULT_OK, data)
        assertEquals(listOf(bridge, 7, Activity.RESULT_OK, data), seen)
        // The handler is gone once the result is delivered, so it serves a single exchange.
        assertNull(ShareHelper.handler)
        assertTrue(bridge.isFinishing)
    }
}
