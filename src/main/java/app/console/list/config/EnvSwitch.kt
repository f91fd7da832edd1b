/*
 * Reads the FLAG_DEBUGGABLE bit from the application info of the component's context, so it
 * follows the debuggable setting the app was built with.
 */
package app.console.list.config

import android.content.pm.ApplicationInfo
import app.base.di.AppComponentHolder

/** Tells a debug build (debuggable application) from a release one. */
object EnvSwitch {
    @JvmStatic fun isDebug(): Boolean =
        AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
