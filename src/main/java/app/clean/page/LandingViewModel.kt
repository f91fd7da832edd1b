package app.clean.page

/** The scene pages' shared view model under the name the one-key landing uses. */
typealias LandingViewModel = app.ad.callback.NewsViewModel
