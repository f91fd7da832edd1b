package app.clean.landing

/** The scene pages' view-model factory under the name the one-key landing uses. */
typealias ModelFactory = app.ad.callback.ViewModelFactory
