/*
 * Reads one entry of the app's own manifest meta-data and returns it as text, falling back to the
 * default when the package info, the meta-data block or the key is missing.
 */
package app.ui.highlight

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's manifest meta-data values. */
object StringUtils {
    /** The meta-data value under [key] as a string, or [def] when it is absent. */
    @JvmStatic fun getString(context: Context, key: String, def: String): String {
        val meta = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // Values that are not strings are turned into text, so an integer 3 gives "3"; metaData is
        // null when the manifest has none.
        return meta?.get(key)?.toString() ?: def
    }
}
