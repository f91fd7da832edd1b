/*
 * Makes app.util.CoroutineUtils available under this holder package.
 */
package app.common.util.concurrent.lazy.holder

typealias CoroutineUtils = app.util.CoroutineUtils
