/*
 * Holds one global log threshold and tests levels against it.
 */
package app.runtime.debug.log.level.util

import android.util.Log

/** The lowest log level that is written (Log.VERBOSE = 2 … Log.ASSERT = 7); [isEnabled] compares. */
object LogLevel {
    @JvmStatic var level: Int = Log.INFO

    /**
     * With the default INFO (4), WARN (5) passes and DEBUG (3) does not.
     */
    @JvmStatic fun isEnabled(level: Int): Boolean = level >= this.level
}
