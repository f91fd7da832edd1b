package app.core.cleaner

/** The scenes module's layouts under the name LandingGuideAdapter reads them by. */
typealias LayoutIds = app.scenes.R.layout
