package app.cleanup.main

/** The cleanup module's view ids under the name their callers import. */
typealias IdRes = app.cleanup.R.id
