/*
 * Gives the bottom dialogs the full screen width in pixels, read from the system resources.
 */
package app.sdk.async

import android.content.res.Resources

/** Sizes the bottom dialogs ask for: they span the screen's width. */
object AsyncBridge {
    @JvmStatic
    fun dialogWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
