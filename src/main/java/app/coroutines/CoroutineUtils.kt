/*
 * Same type as app.util.CoroutineUtils under this package's import path.
 */
package app.coroutines

typealias CoroutineUtils = app.util.CoroutineUtils
