/*
 * Lets callers in this package refer to app.util.CoroutineUtils by the same simple name.
 */
package app.support.lang.ext.util.common

typealias CoroutineUtils = app.util.CoroutineUtils
