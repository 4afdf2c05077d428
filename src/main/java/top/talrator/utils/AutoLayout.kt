package top.talrator.utils

import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

/**
 * Binding adapters of the layouts. Sizes are pixels of a 750 x 1334 design, scaled to the screen:
 * getWidth by its width, getHeight by its height.
 */
private const val DESIGN_WIDTH = 750
private const val DESIGN_HEIGHT = 1334

fun getWidth(value: Int): Int = value * Resources.getSystem().displayMetrics.widthPixels / DESIGN_WIDTH

fun getHeight(value: Int): Int = value * Resources.getSystem().displayMetrics.heightPixels / DESIGN_HEIGHT

/**
 * Sets what is not null, in design pixels: equal 1 scales the height by the width too (keeps the
 * shape), margin and padding set all four sides before the single sides, textSize and
 * drawablePadding apply to a TextView.
 */
fun setAllEqualLayout(
    view: View, equal: Int?, margin: Int?, width: Int?, height: Int?, padding: Int?, minWidth: Int?, minHeight: Int?,
    marginTop: Int?, marginBottom: Int?, marginLeft: Int?, marginRight: Int?, textSize: Int?, drawablePadding: Int?,
    paddingLeft: Int?, paddingRight: Int?, paddingTop: Int?, paddingBottom: Int?
) {
    view.layoutParams?.let { lp ->
        width?.let { lp.width = getWidth(it) }
        height?.let { lp.height = if (equal == 1) getWidth(it) else getHeight(it) }
        (lp as? ViewGroup.MarginLayoutParams)?.apply {
            margin?.let { val m = getWidth(it); setMargins(m, m, m, m) }
            marginLeft?.let { leftMargin = getWidth(it) }
            marginRight?.let { rightMargin = getWidth(it) }
            marginTop?.let { topMargin = getWidth(it) }
            marginBottom?.let { bottomMargin = getWidth(it) }
        }
        view.layoutParams = lp
    }
    minWidth?.let { view.minimumWidth = getWidth(it) }
    minHeight?.let { view.minimumHeight = getWidth(it) }
    padding?.let { val p = getWidth(it); view.setPadding(p, p, p, p) }
    view.setPadding(
        paddingLeft?.let { getWidth(it) } ?: view.paddingLeft, paddingTop?.let { getWidth(it) } ?: view.paddingTop,
        paddingRight?.let { getWidth(it) } ?: view.paddingRight, paddingBottom?.let { getWidth(it) } ?: view.paddingBottom
    )
    if (view is TextView) {
        textSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidth(it).toFloat()) }
        drawablePadding?.let { view.compoundDrawablePadding = getWidth(it) }
    }
}

fun setOnClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

/** The image cropped to width x height design pixels. */
fun loadImageWithSize(view: ImageView, url: String?, width: Int, height: Int) {
    Glide.with(view).load(url).override(getWidth(width), getWidth(height)).centerCrop().into(view)
}

/** A null resource clears the image. */
fun setSrc(view: ImageView, resId: Int?) {
    view.setImageResource(resId ?: 0)
}

fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}

fun setBold(view: TextView, bold: Boolean) {
    view.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
}

/** With 1, the view is as tall as the status bar (for layouts drawn under it). */
fun statusBarView(view: View, statusBar: Int) {
    if (statusBar != 1) return
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    view.layoutParams?.let {
        it.height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.layoutParams = it
    }
}
