/*
 * Two names for NativeAdManager, both used by the ad load task.
 */
package app.sdk.ad.manager

/** The native-ad manager under the names the load task imports. */
typealias AdManager = app.ad.loader.NativeAdManager
typealias AdCleaner = app.ad.loader.NativeAdManager
