/*
 * Exposes android.util.Log.INFO as a compile-time constant for log calls.
 */
package app.core.common.service.account

/** Log priorities as EventLogger.log takes them (android.util.Log levels). */
object LogLevel {
    const val INFO = android.util.Log.INFO
}
