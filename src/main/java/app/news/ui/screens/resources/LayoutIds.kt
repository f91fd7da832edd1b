package app.news.ui.screens.resources

/** The lock-screen pages' layouts under the table name EmptyScreenFragment reads. */
typealias LayoutIds = app.news.lock.screen.base.R.layout
