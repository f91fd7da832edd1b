/*
 * Keeps a RecyclerView and the activity's tabs in step. When the scroll state changes while a
 * target position is pending, it brings that item into view and re-arms itself if the target lies
 * beyond the visible range. While tracking is enabled, every scroll moves the pager's tab strip to
 * whichever tab's range surrounds the last visible item.
 */
package app.background.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.gallery.LogHelper
import host.page.screen.ChangeBgActivity

// ===================== 滚动监听器 =====================

class ScrollSyncListener(val ctx: ChangeBgActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
        super.onScrollStateChanged(rv, state)
        // The flag is cleared first so that each request triggers one adjustment, unless the else
        // branch sets it again.
        if (ctx.needsScroll) {
            ctx.needsScroll = false
            val mgr = ctx.layoutManagerOf()
            val idx = ctx.pendingPosition
            val first = mgr.findFirstVisibleItemPosition()
            val last = mgr.findLastVisibleItemPosition()
            when {
                idx <= first -> rv.scrollToPosition(idx)
                // For a visible target, the child index is idx minus first; for example, idx 7
                // with first 5 gives child 2, and scrolling by that child's left offset brings it
                // to the start.
                idx <= last -> {
                    val child = rv.getChildAt(idx - first)
                    rv.smoothScrollBy(child.left, 0)
                }
                else -> {
                    // target lies past the visible range: jump there and finish on the next state change
                    rv.scrollToPosition(idx)
                    ctx.pendingPosition = idx
                    ctx.needsScroll = true
                }
            }
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        // TabSelectListener turns this off while it drives the scroll itself, so tab changes are
        // not fed back from that scroll.
        if (!ctx.trackingEnabled) return
        val lastVisible = (ctx.linearLayoutManager.value as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisible = ctx.layoutManagerOf().findFirstVisibleItemPosition()

        // tabs whose item range strictly contains the last visible position
        val matches = ctx.positionMap.filter { (_, range) ->
            range[0] < lastVisible && range[1] > lastVisible
        }
        matches.forEach { (tabIdx, range) ->
            LogHelper.getLogger().log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 48) + tabIdx)
            ctx.binding.pager.smoother.scrollTo(tabIdx, 0f, true, true)
        }
    }
}
