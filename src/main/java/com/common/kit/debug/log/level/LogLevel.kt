package com.common.kit.debug.log.level

/** The log level switch under the import path the workers use. */
typealias LogLevel = app.runtime.debug.log.level.util.LogLevel
