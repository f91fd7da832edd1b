/*
 * Read from the installed package's flags on every access, so AppContextHolder's context must be
 * ready; it reflects the build actually installed.
 */
package app.env.build.config.flags

import android.content.pm.ApplicationInfo
import app.storage.AppContextHolder

/** BuildConfig.DEBUG under the name the code reads it by: whether the installed app is debuggable. */
object BuildFlags {
    @JvmStatic
    val isDebug: Boolean
        get() = AppContextHolder.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
