package app.junk.model

/** A junk file found by a scan: runBatch names the media record Entry. */
typealias Entry = app.model3.MediaItem2
