/*
 * Alias for the lifecycle module's style resource table, read from this package.
 */
package app.ad.open

typealias StyleRes = app.lifecycle.R.style
