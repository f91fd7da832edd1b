/*
 * Makes app.util.CoroutineUtils reachable under this package as well.
 */
package app.common.ui.fragment.event.util

typealias CoroutineUtils = app.util.CoroutineUtils
