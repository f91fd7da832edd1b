/*
 * Lets callers import the app's R.id holder as app.widget.IdRes.
 */
package app.widget

typealias IdRes = net.ixranix.qectswifi.R.id
