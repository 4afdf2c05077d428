/*
 * Offers two RecyclerView helpers: a check for whether the list is at its top, which branches on
 * the layout manager's type, and a factory for a GridLayoutManager whose scroll directions are
 * fixed when it is built. GridLayoutManager extends LinearLayoutManager, so grid managers are
 * caught by the first branch.
 */
package top.talrator.irecyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

internal object IRecyclerUtils {
    /**
     * 判断RecyclerView是否已经滚动到了最顶
     * @return Boolean
     */
    fun isFirstVisible(view: RecyclerView?): Boolean {
        // A null view or a view with no layout manager counts as not at the top.
        val layoutManager = view?.layoutManager ?: return false
        if (layoutManager is GridLayoutManager) {
            val firstVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            // True when item 0 is the first fully visible item, or when item 0 is the last visible
            // one. Example: if item 0 is half scrolled off and item 1 is the first fully visible
            // item, first is 1, and the result is false.
            if (firstVisibleItemPos == 0 || lastVisibleItemPos == 0) {
                return true
            }
        } else if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            if (firstVisibleItemPos == 0 || lastVisibleItemPos == 0) {
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate an array with one entry per span, and only
            // span 0 is checked.
            val firstItemArr = layoutManager.findFirstCompletelyVisibleItemPositions(null)
            val lastItemArr = layoutManager.findLastVisibleItemPositions(null)
            if (firstItemArr != null && firstItemArr.isNotEmpty() && lastItemArr != null && lastItemArr.isNotEmpty()) {
                if (firstItemArr[0] == 0 || lastItemArr[0] == 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 创建可分别控制横向、纵向是否可滚动的 GridLayoutManager
     * @return GridLayoutManager
     */
    fun buildGridLayout(context: Context, spanCount: Int, scrollVertically: Boolean, scrollHorizontally: Boolean): GridLayoutManager {
        // The anonymous subclass captures both flags. For example, scrollVertically = false stops
        // vertical scrolling whatever the content size.
        return object : GridLayoutManager(context, spanCount) {
            override fun canScrollHorizontally(): Boolean {
                return scrollHorizontally
            }

            override fun canScrollVertically(): Boolean {
                return scrollVertically
            }
        }
    }
}
