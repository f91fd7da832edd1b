package com.log.core.base.util.ext

import app.log.filter.Logger
import app.log.filter.LoggerFactory

/** The logger tagged with this string. */
fun String.l(): Logger = LoggerFactory.getLogger(this)
