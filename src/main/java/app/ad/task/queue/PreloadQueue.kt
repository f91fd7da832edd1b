package app.ad.task.queue

/** Preloads run through the ad load queue. */
typealias PreloadQueue = ad.loader.impl.AdLoadQueue
