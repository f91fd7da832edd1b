/*
 * Alias for the ad render module's layout resource table, used from this package.
 */
package app.ad.templates

typealias NativeAdLayout = app.ads.render.R.layout
