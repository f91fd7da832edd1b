package app.common.core.base.util.log

import app.log.filter.LoggerFactory

/** Logs [message] at info level. */
fun loggi(message: String?) = LoggerFactory.log(message)
