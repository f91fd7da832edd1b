/*
 * Makes app.util.CoroutineUtils available under app.common.util.
 */
package app.common.util

typealias CoroutineUtils = app.util.CoroutineUtils
