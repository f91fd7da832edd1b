/*
 * One method, and both the message and the exception may be null.
 */
package errors.report.api

/** Receives the errors handed to [ErrorReporter]. */
interface ErrorCallback {
    fun onError(msg: String?, e: Exception?)
}
