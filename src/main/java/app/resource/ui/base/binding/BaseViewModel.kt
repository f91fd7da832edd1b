package app.resource.ui.base.binding

/** The pages' view model base under the name the home page imports. */
typealias BaseViewModel = app.ui.binding.BaseViewModel
