package app.stats.event.report

/** The analytics sink under the name this caller imports. */
typealias EventReporter = app.analytics.tracking.EventDispatcher
