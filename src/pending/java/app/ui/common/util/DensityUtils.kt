/*
 * Converts dp to pixels using the display density and rounds positive values: 10 dp at density
 * 2.75 gives 27.5 + 0.5, which is 28.
 */
package app.ui.common.util

import android.content.Context
import app.core.resources.codec.ResourcesAccessor

object DensityUtils {
    @JvmStatic
    fun dpToPx(
        context: Context,
        dp: Float,
    ): Int = (dp * ResourcesAccessor.getDisplayMetricsFor(byteArrayOf(), 42, context.applicationContext.resources).density + 0.5f).toInt()
}
