/*
 * The type app.util.CoroutineUtils, reachable under this util package.
 */
package app.coroutines.util

typealias CoroutineUtils = app.util.CoroutineUtils
