package app.cleanup.manager.util.log

/** The same log, under the package UseFrequencyFragment imports it from. */
typealias LogUtil = base.log.LogUtil
