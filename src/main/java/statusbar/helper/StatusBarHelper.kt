package statusbar.helper

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

object StatusBarHelper {

    /**
     * A white status bar with dark icons when [light], else a black one with light icons.
     */
    fun setStatusBar(activity: Activity, light: Boolean) {
        val window = activity.window
        window.statusBarColor = if (light) Color.WHITE else Color.BLACK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility =
                if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
