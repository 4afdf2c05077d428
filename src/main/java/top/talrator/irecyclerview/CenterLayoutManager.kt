/*
 * LinearLayoutManager whose scrollToPosition goes through scrollToPositionWithOffset, using
 * getWidth(offset) as the offset for the target item.
 */
package top.talrator.irecyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import top.talrator.utils.getWidth

class CenterLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private var offset = 0

    override fun scrollToPosition(position: Int) {
        super.scrollToPositionWithOffset(position, getWidth(offset))
    }
}
