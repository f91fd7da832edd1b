/*
 * Makes app.util.CoroutineUtils available under this extensions package.
 */
package app.core.common.util.concurrent.ext

typealias CoroutineUtils = app.util.CoroutineUtils
