/*
 * Builds in code a dialog with no title that holds a spinner and a line of text; the constructor
 * shows the first message and setMsg replaces it later.
 */
package top.talrator.ui

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes

import top.talrator.utils.CommonTools

/**
 * A spinner with a message, shown while a request runs.
 */
class ProgressDialog(activity: Activity, @StringRes msg: Int) : Dialog(activity) {
    private val message = TextView(activity)

    init {
        // Has to come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = CommonTools.dip2px(activity, 16f)
        val content = LinearLayout(activity)
        content.gravity = Gravity.CENTER_VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(activity))
        // Only the left padding is set, which puts a 16dp gap between the spinner and the text.
        message.setPadding(padding, 0, 0, 0)
        content.addView(message)
        setContentView(content)
        setMsg(msg)
    }

    fun setMsg(@StringRes msg: Int) {
        message.setText(msg)
    }
}
