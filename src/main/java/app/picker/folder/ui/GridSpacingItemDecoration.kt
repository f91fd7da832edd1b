/*
 * Sets per-item offsets for a grid so that every column gets the same total padding and
 * neighbouring gaps add up to spacing. When includeEndge is true, spacing is also added on the
 * outer edges and above the first row. When it is false, spacing is added only between items.
 */
package app.picker.folder.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private var spacing: Int,
    private var includeEndge: Boolean,

    ) : RecyclerView.ItemDecoration() {
    private var paint: Paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager?
        if (layoutManager != null) {
            val spanCount = layoutManager.getSpanCount()
            val position: Int = parent.getChildLayoutPosition(view)

            // The column comes from position % spanCount, which holds only if every item spans one
            // column.
            val column = position % spanCount
            if (includeEndge) {
                // Example with spacing 12 and 3 spans: the left/right offsets are 12/4, 8/8 and
                // 4/12, so each item gets 16.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // With the same numbers, the left/right offsets are 0/8, 4/4 and 8/0, so each item
                // gets 8 and the outer edges get none.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

   init {
       paint.color = Color.WHITE
       paint.alpha = (0.6 * 255).toInt()
       paint.style = Paint.Style.FILL
   }
}
