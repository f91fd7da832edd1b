/*
 * The key becomes the Logcat tag and the value the message, at debug priority.
 */
package app.core.util.system.props

import android.util.Log

/** Debug trace of the remove queue: writes each key and value to the log. */
object SystemPropertyWriter {
    @JvmStatic
    fun write(key: String, value: String) {
        Log.d(key, value)
    }
}
