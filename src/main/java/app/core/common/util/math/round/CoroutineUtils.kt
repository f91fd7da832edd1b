/*
 * Makes app.util.CoroutineUtils reachable under this package too.
 */
package app.core.common.util.math.round

typealias CoroutineUtils = app.util.CoroutineUtils
