/*
 * Returns the display metrics of the Resources passed in.
 */
package app.guard.call.bridge

import android.content.res.Resources
import android.util.DisplayMetrics

/** A resources call the dialogs make through a hidden method name; it does what its name says. */
object MetricsBridge {
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
