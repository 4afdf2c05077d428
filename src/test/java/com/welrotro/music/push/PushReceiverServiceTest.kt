/*
 * Feeds JSON payloads to PushReceiverService as a byte-array extra, the way the push SDK would,
 * and checks what each payload type leads to. Type 1 only sends the local newMsg broadcast. Type 2
 * posts a notification built from the title and body in its nested data string. A receiver
 * registered before each test counts the broadcasts in newMsgs, and the shadow NotificationManager
 * lists what was posted.
 */
package com.welrotro.music.push

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.igexin.sdk.GTIntentService
import com.welrotro.music.ui.main.MainActivity
import com.welrotro.music.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushReceiverServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private var newMsgs = 0

    @Before
    fun listen() = LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) { newMsgs++ }
    }, IntentFilter(app.packageName + ".newMsg"))

    /** The way the push SDK hands over a transmitted payload. */
    private fun deliver(payload: String) {
        val intent = Intent(app, PushReceiverService::class.java).putExtra(GTIntentService.PAYLOAD, payload.toByteArray())
        // Only create and startCommand run here, and the result can arrive after this returns, so
        // the tests poll with waitFor rather than asserting at once.
        Robolectric.buildService(PushReceiverService::class.java, intent).create().startCommand(0, 1)
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun type1SendsTheNewMessageBroadcast() {
        deliver("""{"type":1}""")
        waitFor("newMsg broadcast") { newMsgs == 1 }
        assertEquals(0, notifications().size)
    }

    @Test
    fun type2PostsANotificationThatOpensTheMainScreen() {
        deliver("""{"type":2,"data":"{\"title\":\"New album\",\"body\":\"Out now\"}"}""")
        waitFor("notification") { notifications().isNotEmpty() }
        val n = notifications().single()
        assertEquals("New album", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Out now", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun otherTypesAndAMissingBodyDoNothingAndAMissingTitleTakesTheBody() {
        // Of these three payloads, type 3 is ignored and a type 2 without a body posts nothing. A
        // type 2 without a title uses its body as the title, so only "Hi" may appear.
        deliver("""{"type":3,"data":"{\"title\":\"T\",\"body\":\"B\"}"}""")
        deliver("""{"type":2,"data":"{\"title\":\"No body\"}"}""")
        deliver("""{"type":2,"data":"{\"body\":\"Hi\"}"}""")
        waitFor("notification") { notifications().isNotEmpty() }
        Thread.sleep(300) // the ignored payloads' tasks end too
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Hi"), notifications().map { it.extras.getString(Notification.EXTRA_TITLE) })
        // None of the three payloads is type 1, so the broadcast count must stay 0.
        assertEquals(0, newMsgs)
    }
}
