package app.feature.tools.appmanager

/** The app manager's drawables (tab arrow) under the name its popup listener imports. */
typealias PopupIds = app.cleanup.manager.main.R.drawable
