/*
 * callback stays null until it is set, and Java callers reach it as a static field.
 */
package errors.report.api

/** Where errors are reported; the application delegate sets the [callback] that logs them. */
object ErrorReporter {
    @JvmStatic var callback: ErrorCallback? = null
}
