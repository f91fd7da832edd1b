package app.cleanup.data.media

/** A media file of the cleanup screens (app.model3.MediaItem2, the type their lists and removal queue hold) under the name the selection imports. */
typealias MediaItem = app.model3.MediaItem2
