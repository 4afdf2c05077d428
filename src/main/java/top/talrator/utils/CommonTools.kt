package top.talrator.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

import java.io.ByteArrayOutputStream

import top.talrator.ibase.IApplication

object CommonTools {

    /** Whether the application's active network is connected; false without an application. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = IApplication.app?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun closeIme(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    fun getScreenHeight(context: Context?): Int = context?.resources?.displayMetrics?.heightPixels ?: 0

    fun getString(activity: Activity?, resId: Int): String? = activity?.getString(resId)

    fun getStringArray(activity: Activity?, resId: Int): Array<String>? = activity?.resources?.getStringArray(resId)

    /** A copy on white, so transparent parts do not turn black as JPEG. */
    fun changeColor(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return result
    }

    /**
     * JPEG bytes of bitmap at quality, lowered by 10 at a time until they fit in maxBytes (or quality
     * reaches 10). With recycle the bitmap is recycled afterwards.
     */
    fun bmpToLimitByteArray(bitmap: Bitmap?, recycle: Boolean, quality: Int, maxBytes: Int): ByteArray? {
        bitmap ?: return null
        val output = ByteArrayOutputStream()
        var q = quality
        bitmap.compress(Bitmap.CompressFormat.JPEG, q, output)
        while (output.size() > maxBytes && q > 10) {
            output.reset()
            q -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, output)
        }
        if (recycle) bitmap.recycle()
        return output.toByteArray()
    }
}
