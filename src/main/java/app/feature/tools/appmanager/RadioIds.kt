package app.feature.tools.appmanager

/** The app manager's view ids (the sort popup's two choices) under the name its listener imports. */
typealias RadioIds = app.cleanup.manager.main.R.id
