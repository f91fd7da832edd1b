/*
 * Offsets grid items so that columns keep equal widths, with roughly spacing between columns and
 * nothing at the outer edges. Rows after the first get topSpacing above them. For each view it
 * finds the span index and works out how much width each item must give up. It then splits that
 * amount between the item's left and right sides according to the column. The pendingLeft field
 * carries state from one call to the next, so the offsets of middle columns depend on the order in
 * which items are measured.
 */
package ui.recycler.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int, private val spanCount: Int): RecyclerView.ItemDecoration() {
        /* Member Variables ================================================================== */
        private var pendingLeft = false
        private var topSpacing: Int = spacing

        /* Decoration ======================================================================== */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            val layoutManager = parent.layoutManager
            // Get span index.
            val itemColumn: Int
            val itemAdjust: Int
            if (layoutManager is GridLayoutManager) {
                val spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                // Span-index caching makes the repeated getSpanIndex lookups cheaper.
                if (!lookup.isSpanIndexCacheEnabled) {
                    lookup.isSpanIndexCacheEnabled = true
                }

                // Check for full-span.
                if (lookup.getSpanSize(itemPosition) == spanCount) return

                // Get span index and its offset from the plain column position.
                itemColumn = lookup.getSpanIndex(itemPosition, spanCount)
                val columnPosition = (itemPosition % spanCount)
                // This is nonzero when earlier items spanned several columns. For example,
                // position 4 in a 3-span grid that sits at span index 0 gives 4 % 3 - 0 = 1.
                itemAdjust = columnPosition - itemColumn
            } else {
                // Without a grid, the position stands in for the span index.
                itemColumn = itemPosition
                itemAdjust = 0
            }
            // Calculate all margins/paddings left over after accounting for item size and spacing.
            val totalHorizontalDiff = parent.width - spacing.toFloat() * (spanCount - 1)
            // Example: width 1000, spacing 20 and 4 spans leave 940 for items, so itemWidth is 235
            // and itemMinorInset is 250 - 235 = 15. From here spanCount is the constructor's
            // value, because the layout manager's count was local to the branch.
            val itemWidth = (totalHorizontalDiff / spanCount).toInt()
            val itemMinorInset = ((parent.width / spanCount) - itemWidth)

            // Top spacing. (0 if first row.)
            if (itemAdjust == 0 && itemPosition < spanCount) {
                // Only items in the first row whose span index matches their plain column get no
                // top offset.
                outRect.top = 0
            } else {
                outRect.top = topSpacing
            }

            // Left/Right Spacing.
            // Left edge.
            if (itemColumn % spanCount == 0) {
                outRect.left = 0
                outRect.right = itemMinorInset
                // Marks that the next middle item follows a left edge, so it takes the larger left
                // offset.
                pendingLeft = true
            }
            // Right edge.
            else if ((itemColumn + 1) % spanCount == 0) {
                pendingLeft = false
                outRect.right = 0
                outRect.left = itemMinorInset
            }
            // Mid.
            else {
                // Handle pending.
                if (pendingLeft) {
                    pendingLeft = false

                    // With the example numbers, columns 0 to 3 get left/right offsets of 0/15,
                    // 5/10, 10/5 and 15/0. Each item gives up 15 and each gap totals 20.
                    outRect.left = spacing - itemMinorInset
                    val edge = itemColumn + 2
                    if (edge % spanCount == 0) {
                        outRect.right = spacing - itemMinorInset
                    } else {
                        outRect.right = spacing / 2
                    }
                }
                // Close.
                else if ((itemColumn + 2) % spanCount == 0) {
                    pendingLeft = false
                    outRect.left = spacing / 2
                    outRect.right = spacing - itemMinorInset
                } else {
                    pendingLeft = false
                    outRect.right = spacing / 2
                    outRect.left = spacing / 2
                }
            }

            // Only vertical.
            outRect.bottom = 0
        }
}
