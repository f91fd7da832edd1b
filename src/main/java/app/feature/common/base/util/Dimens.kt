/*
 * Scales by the system display density and rounds to nearest: at density 1.5, dp(3) is 4.5 + 0.5 =
 * 5.0, so 5 px.
 */
package app.feature.common.base.util

import android.content.res.Resources

/** Sizes in pixels for sizes given in dp. */
object Dimens {
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    /** The gap between the items of a list (the search page's hot words). */
    fun itemGap(): Int = dp(8)
}
