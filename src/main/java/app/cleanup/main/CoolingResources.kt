package app.cleanup.main

/** The cleanup module's drawables under the name their callers import. */
typealias CoolingResources = app.cleanup.R.drawable
