package app.main.base.ui.binding

/** The binding pages' model base under the name the network-check header's model imports. */
typealias BaseViewModel = app.ui.binding.BaseViewModel
