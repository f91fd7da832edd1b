package app.gallery.stats.events

/** The analytics sink under the name the gallery listeners import. */
typealias Events = app.analytics.tracking.EventDispatcher
