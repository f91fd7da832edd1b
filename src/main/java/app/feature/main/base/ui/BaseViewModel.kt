package app.feature.main.base.ui

/** The base view model under the name these callers import. */
typealias BaseViewModel = app.base.ui.BaseViewModel
