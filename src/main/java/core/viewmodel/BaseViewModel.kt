package core.viewmodel

/** The base view model under the name these callers import (see app.base.ui). */
typealias BaseViewModel = app.base.ui.BaseViewModel
