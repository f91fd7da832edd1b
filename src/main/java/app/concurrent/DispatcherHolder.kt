/*
 * Makes common.util.CoroutineScopes available here as DispatcherHolder.
 */
package app.concurrent

typealias DispatcherHolder = common.util.CoroutineScopes
