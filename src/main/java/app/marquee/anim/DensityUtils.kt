/*
 * Converts between dp and pixel sizes using the display density, multiplying by it in dpToPx and
 * dividing by it in pxToDp.
 */
package app.marquee.anim

import android.content.res.Resources
import app.support.util.coroutine.math.core.CoroutineUtils
import app.util.misc.MiscUtils

object DensityUtils {
    @JvmStatic
    fun dpToPx(i: Int): Int {
        val system = Resources.getSystem()
        val f = system.displayMetrics.density
        // With density 2.0, dpToPx(8) hands 16.0 to CoroutineUtils.floatToInt for the final
        // integer.
        return CoroutineUtils.floatToInt(i * f)
    }

    @JvmStatic
    fun pxToDp(f: Float): Int {
    val system = Resources.getSystem()
    val modifiedBytes = byteArrayOf()
    val key = 197
    val displayMetrics = MiscUtils.getDisplayMetricsFor(modifiedBytes, key, system)
        val f2 = displayMetrics.density
        return CoroutineUtils.floatToInt(f / f2)
    }
}
