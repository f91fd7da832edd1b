/*
 * Alias for the scenes module's layout resource table, reachable from this package.
 */
package app.activity.tracker

typealias LayoutIds = app.scenes.R.layout
