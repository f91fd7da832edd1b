/*
 * Type aliases only: both names resolve to app.ad.cache2 classes at compile time.
 */
package app.ad.task.preload

typealias AdPreloadTask = app.ad.cache2.BaseAdLoadTask

/** Picks the positions to preload and tells which are cached already (the ad cache). */
typealias PreloadFilter = app.ad.cache2.AdCache
