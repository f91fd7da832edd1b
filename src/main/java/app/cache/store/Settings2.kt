package app.cache.store

/** The app's log channels under the name this package uses. */
typealias Settings2 = app.keepalive.core.Settings2
