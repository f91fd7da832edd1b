/*
 * Lets callers import app.util.CoroutineUtils under this package's name.
 */
package com.base.async.core.time.util

typealias CoroutineUtils = app.util.CoroutineUtils
