/*
 * isEnabled always answers false, and hasPermission forwards the context to
 * app.dialog.hasPermission.
 */
package app.resource.core.util

import android.content.Context

/** The build-time permission hook; none is woven into this build, so callers ask Android themselves. */
object AOPInterceptors {
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun hasPermission(context: Context): Boolean = app.dialog.hasPermission(context)
}
