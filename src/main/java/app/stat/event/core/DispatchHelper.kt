package app.stat.event.core

/** The award dialogs' name for the app's event dispatcher. */
typealias DispatchHelper = app.analytics.tracking.EventDispatcher
