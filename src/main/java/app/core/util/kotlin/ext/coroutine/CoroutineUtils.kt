/*
 * Resolves to app.util.CoroutineUtils; this package adds no type of its own.
 */
package app.core.util.kotlin.ext.coroutine

typealias CoroutineUtils = app.util.CoroutineUtils
