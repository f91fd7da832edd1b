/*
 * Makes app.util.CoroutineUtils reachable under this package's name; it is the same object, not a
 * second one.
 */
package app.util.coroutine.core.internal.timing

typealias CoroutineUtils = app.util.CoroutineUtils
