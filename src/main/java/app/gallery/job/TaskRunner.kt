package app.gallery.job

/** The gallery's task queue, as its callers import it. */
typealias TaskRunner = Collector

typealias Holder = Task.Holder
