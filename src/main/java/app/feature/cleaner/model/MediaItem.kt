package app.feature.cleaner.model

/** A scanned file (app.model3.MediaItem2, the type a Tile's children have) under the name the APK scanner imports. */
typealias MediaItem = app.model3.MediaItem2
