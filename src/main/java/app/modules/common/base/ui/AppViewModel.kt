package app.modules.common.base.ui

/** The binding pages' view model (TaskFragment names it AppViewModel). */
typealias AppViewModel = app.ui.binding.BaseViewModel
