/*
 * Re-exports concurrency.dispatch.IoDispatcherHolder under the app.concurrent package.
 */
package app.concurrent

typealias IoDispatcherHolder = concurrency.dispatch.IoDispatcherHolder
