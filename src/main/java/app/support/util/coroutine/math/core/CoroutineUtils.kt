/*
 * Lets callers in this package refer to app.util.CoroutineUtils by the same simple name.
 */
package app.support.util.coroutine.math.core

typealias CoroutineUtils = app.util.CoroutineUtils
