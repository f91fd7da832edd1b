/*
 * Adds gaps between items of a two-column staggered grid. It converts spacing from dp to pixels
 * with the system display metrics on every offset query.
 */
package app.ui.finger

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流间距
 */
class StaggeredItemDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast assumes a StaggeredGridLayoutManager, and any other layout manager throws
        // ClassCastException.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val position = layoutParams.spanIndex
        val spacingPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing.toFloat(), Resources.getSystem().displayMetrics).toInt()

        // Each column takes half the gap on its inner side, with none on the outer edges. For
        // example, 10dp at density 2 gives 20px, split as 10px right of column 0 and 10px left of
        // column 1.
        if (position % 2 == 0) {
            outRect.left = 0
            outRect.right = spacingPx / 2
        } else {
            outRect.left = spacingPx / 2
            outRect.right = 0
        }

        outRect.bottom = spacingPx // 底部间距设置为 spacingPx

    }
}
