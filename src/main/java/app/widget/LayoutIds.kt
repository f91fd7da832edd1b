/*
 * Lets callers import the app's R.layout holder as app.widget.LayoutIds.
 */
package app.widget

typealias LayoutIds = net.ixranix.qectswifi.R.layout
