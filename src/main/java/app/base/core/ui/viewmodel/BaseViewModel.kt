// The app's base view model under the name these callers import (see app.base.ui).
package app.base.core.ui.viewmodel

typealias BaseViewModel = app.base.ui.BaseViewModel
