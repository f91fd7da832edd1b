package app.cleanup.gallery

/** The gallery module's drawable ids under the name the recycle-bin grid imports. */
typealias CleanupBinding = core.feature.gallery.R.drawable
