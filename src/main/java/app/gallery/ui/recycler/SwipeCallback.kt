/*
 * Drives swipe-to-dismiss for RecyclerView items with no reordering: onChildDraw moves, tilts and
 * shrinks the card as it follows the finger, and onSwiped resets those transforms before calling
 * onClear and then onSwipe with the swiped position.
 */
package app.gallery.ui.recycler

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(
    val onSwipe: (Int) -> Unit,
    val onClear: () -> Unit
) : ItemTouchHelper.Callback() {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        viewHolder.itemView.apply {
            rotation = 0f
            scaleX = 1f
            scaleY = 1f
            translationX = 0f
            translationY = 0f
        }
        onClear()
        onSwipe(viewHolder.adapterPosition)
    }

    /**
     * Returning 0 keeps the list from auto-scrolling when a card is held near its edge.
     */
    override fun interpolateOutOfBoundsScroll(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ) = 0

    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder) = 0.2f

    // Swipe state: UP, LEFT and RIGHT; idle state: UP; no drag directions
    override
    fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) = 3329

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val x = Math.abs(dY)
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // Tilt grows with vertical distance, so a dY of 240 pixels gives a rotation of 10 degrees.
        viewHolder.itemView.rotation = x / 24

        // A distance of 200 gives a ratio of 0.8; from 500 on, the scale is no longer updated and
        // keeps its last value.
        if (x < 500) {
            val ratio = (1000 - x) / 1000
            viewHolder.itemView.apply {
                scaleX = ratio
                scaleY = ratio
            }
        }
    }
}
