/*
 * Delegates to DensityUtils.dp2px, so both give the same rounded pixel count for a dp value.
 */
package ui.utils

import android.content.Context
import toolkit.display.DensityUtils

/** dp to pixels in the call form the money task dialog uses. */
object FpDimensUtils {
    @JvmStatic
    fun dip2px(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
