/*
 * Lets this package refer to app.util.CoroutineUtils under the same name.
 */
package app.common.concurrent

typealias CoroutineUtils = app.util.CoroutineUtils
