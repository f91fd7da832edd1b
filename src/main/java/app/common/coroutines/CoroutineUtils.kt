/*
 * Same type as app.util.CoroutineUtils, reachable from this package.
 */
package app.common.coroutines

typealias CoroutineUtils = app.util.CoroutineUtils
