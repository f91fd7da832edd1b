package app.analytics.tracking

/** The app's runtime state (foreground/background) under the name the tab items import. */
typealias AppComponents = AppProxy
