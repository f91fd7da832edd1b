package app.track.lib.core

/** The app's analytics event sink under the name this caller imports. */
typealias ObserverRegistry = app.analytics.tracking.EventDispatcher
