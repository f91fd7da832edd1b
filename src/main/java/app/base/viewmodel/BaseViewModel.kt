package app.base.viewmodel

/** The base view model under the name these callers import. */
typealias BaseViewModel = app.base.ui.BaseViewModel
