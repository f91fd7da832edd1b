/*
 * Makes app.util.CoroutineUtils available under this package's name.
 */
package app.common.ui.ext.lifecycle.util

typealias CoroutineUtils = app.util.CoroutineUtils
