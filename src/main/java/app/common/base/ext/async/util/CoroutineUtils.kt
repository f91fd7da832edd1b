/*
 * Another name for app.util.CoroutineUtils; the alias adds no behaviour.
 */
package app.common.base.ext.async.util

typealias CoroutineUtils = app.util.CoroutineUtils
