package app.ad.task.model

/** A preload is an ad load task with no one waiting for its ad. */
typealias PreloadTask = app.ad.cache2.BaseAdLoadTask
