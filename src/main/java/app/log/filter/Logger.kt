package app.log.filter

/** The tagged logger of [LoggerFactory], under the name its callers import. */
typealias Logger = LoggerFactory.Logger
