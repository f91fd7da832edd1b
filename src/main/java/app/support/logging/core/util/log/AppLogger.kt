package app.support.logging.core.util.log

/** The app's tagged logging under the name the coin-fly listener imports. */
typealias AppLogger = app.log.filter.LoggerFactory
