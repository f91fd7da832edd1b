/*
 * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
 * e.g. 10 dp at density 2.75 gives 28.
 */
package toolkit.display

import android.content.Context

/** dp to pixels on the given context's screen. */
object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
