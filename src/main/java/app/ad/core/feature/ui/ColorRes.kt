/*
 * Alias for the app's color resource table, read from this package.
 */
package app.ad.core.feature.ui

typealias ColorRes = net.ixranix.qectswifi.R.color
