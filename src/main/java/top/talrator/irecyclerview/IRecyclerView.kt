package top.talrator.irecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import top.talrator.ui.PullToRefresh
import top.talrator.utils.CommonTools

/**
 * A RecyclerView that refreshes when pulled down from its top and loads more when scrolled to its
 * end, or when a bound page leaves it unable to scroll down. One load runs at a time; after an
 * empty page no more is loaded until the next refresh.
 */
class IRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val recyclerView = RecyclerView(context)
    internal var onRefresh: (() -> Unit)? = null
    internal var onLoadMore: (() -> Unit)? = null
    private var loading = false
    private var hasMore = true
    private var pulled = 0

    private val pullToRefresh = PullToRefresh(context).moveListener(object : PullToRefresh.MoveListener {
        override fun onMove(distance: Int) {
            pulled = distance
            recyclerView.translationY = distance.toFloat()
        }

        override fun onUp() {
            // A pull of 60dp or more refreshes; the list goes back up either way.
            if (pulled >= CommonTools.dip2px(context, 60f)) refresh()
            pulled = 0
            recyclerView.animate().translationY(0f)
        }
    })

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !view.canScrollVertically(1)) loadMore()
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Moves count as a pull only while the first row shows (or there is none); downs and ups
        // always pass, so a pull always ends.
        if (ev.actionMasked != MotionEvent.ACTION_MOVE || recyclerView.adapter?.itemCount == 0
            || IRecyclerUtils.isFirstVisible(recyclerView))
            pullToRefresh.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun refresh() {
        if (loading) return
        loading = true
        onRefresh?.invoke()
    }

    fun loadMore() {
        if (loading || !hasMore) return
        loading = true
        onLoadMore?.invoke()
    }

    /**
     * Ends the running load; more tells whether a further page may follow, bound whether the
     * request's page was bound (a failed one is not, and is not tried again by itself).
     */
    internal fun loadComplete(more: Boolean, bound: Boolean) {
        loading = false
        hasMore = more
        if (more && bound) recyclerView.post { if (!recyclerView.canScrollVertically(1)) loadMore() }
    }
}
