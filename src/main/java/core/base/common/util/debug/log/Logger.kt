package core.base.common.util.debug.log

/** The app's logging under the name these callers import. */
typealias Logger = app.log.filter.LoggerFactory
