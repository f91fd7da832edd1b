/*
 * Resolves a theme attribute to a colour resource and falls back to transparent.
 */
package app.common.res.theme.status.bar

import android.content.Context
import android.util.TypedValue

/** The status bar's background on the pages that draw their own: the theme's dark primary colour. */
object Collector {
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(android.R.attr.colorPrimaryDark, value, true)
        // An attribute set to a literal colour instead of a resource has resource id 0, so it also
        // yields transparent.
        return if (found && value.resourceId != 0) value.resourceId else android.R.color.transparent
    }
}
