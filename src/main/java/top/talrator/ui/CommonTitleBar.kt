package top.talrator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import top.talrator.ibase.R
import top.talrator.ibase.event.TitleBarEvent
import top.talrator.utils.CommonTools

/**
 * A title bar with a back button at its start; the layout adds the rest as children.
 */
class CommonTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val back = ImageView(context)

    init {
        back.setImageResource(R.drawable.abc_ic_ab_back_material)
        back.scaleType = ImageView.ScaleType.CENTER
        val size = CommonTools.dip2px(context, 48f)
        addView(back, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    /** The back button calls event's backPress. */
    fun setClickEvent(event: TitleBarEvent?) {
        back.setOnClickListener { event?.backPress() }
    }
}
