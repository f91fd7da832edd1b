package app.ad.core.loader.base

/** The ad facade under the name the ad launcher imports. */
typealias AdManager = app.ads.loader.AdLoader
