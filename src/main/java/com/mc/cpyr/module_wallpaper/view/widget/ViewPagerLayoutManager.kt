/*
 * The snap helper and a child attach listener are added only once the manager is attached to a
 * RecyclerView, so page reports start from then. pageListener may stay null, in which case
 * settling reports nothing.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import wallpaper.popup.PageListener
import wallpaper.popup.PagerChildListener

/**
 * A list that pages one item at a time (written from its callers): a vertical LinearLayoutManager with a
 * PagerSnapHelper; when a scroll settles it reports the page it stopped on to [pageListener].
 */
class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    var pageListener: PageListener? = null
    /** The last scroll's direction: >= 0 towards the next page. */
    var selectedPosition = 0
    private val snapHelper = PagerSnapHelper()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Attached here because the helper needs the RecyclerView this manager now lays out.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(PagerChildListener(this))
    }

    /** The number of pages laid out: 1 once the first page is in. */
    fun scrollState() = childCount

    fun positionOf(view: View) = getPosition(view)

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // No snapped view means there is nothing to report.
            val position = getPosition(snapHelper.findSnapView(this) ?: return)
            // Reports only when a single child is laid out, so two half-visible pages are not
            // reported. The flag is true on the last item, for example position 4 of 5 items.
            if (childCount == 1) pageListener?.onPageSelected(position, position == itemCount - 1)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        selectedPosition = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
