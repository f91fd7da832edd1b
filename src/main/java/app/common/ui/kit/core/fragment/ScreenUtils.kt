/*
 * Reads the screen width from the system display metrics and converts dp to pixels.
 */
package app.common.ui.kit.core.fragment

import android.content.Context
import android.content.res.Resources

/** Screen sizes in pixels. */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
