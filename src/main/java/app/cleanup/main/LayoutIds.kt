package app.cleanup.main

/** The cleanup module's layouts under the name their callers import. */
typealias LayoutIds = app.cleanup.R.layout
