/*
 * Converts dp to whole pixels with the app context's display density, rounding half up for
 * non-negative input: 10dp at density 1.5 gives 15.
 */
package app.util

import app.base.core.common.di.holder.AppComponentHolder

object DensityUtils {
    fun dpToPx(dp: Float): Int {
        val appComponent = AppComponentHolder.baseAppComponent
        val context = appComponent.context()
        val f = dp * context.resources.displayMetrics.density
        return (f + 0.5f).toInt()
    }
}
