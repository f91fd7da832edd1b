package app.scenes.core.ui.landing

/** The scene pages' view model factory under the name this caller imports. */
typealias NewsViewModelFactory = app.ad.callback.ViewModelFactory
