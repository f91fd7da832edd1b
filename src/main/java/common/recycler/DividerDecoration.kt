/*
 * Adds only setDivider, another name for setDrawable; DividerItemDecoration throws for an
 * orientation that is neither horizontal nor vertical.
 */
package common.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A list divider drawn between the items of the given orientation (1: vertical list). */
class DividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    fun setDivider(drawable: Drawable) = setDrawable(drawable)
}
