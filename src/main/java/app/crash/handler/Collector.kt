package app.crash.handler

/** The crash-info collector that [CrashReporter] takes up while it builds the device report. */
object Collector
