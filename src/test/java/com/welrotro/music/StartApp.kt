package com.welrotro.music

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command of the README, not a test (it asserts nothing): runs the app from its launcher
 * activity against the API stand-in, following the screens it starts, until one shows a list with
 * rows; then prints that activity and its visible texts and saves target/start-app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        awaitApiServer()
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        waitFor("a list with rows", 30_000) {
            next?.let {
                activity = Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get()
                println("started ${it.component!!.className}")
            }
            next = shadowOf(activity).nextStartedActivity
            shown(activity!!.window.decorView).any { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 }
        }
        val end = System.currentTimeMillis() + 2_000
        waitFor("the covers") { System.currentTimeMillis() > end }
        val root = activity!!.window.decorView
        println("current activity: ${activity!!.javaClass.name}")
        shown(root).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.forEach { println("  ${it.text}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-app.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-app.png")
    }

    /** The shown views under view, depth first. */
    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
