/*
 * Shortcuts for Logs.info and Logs.error that pass null as the third argument.
 */
package app.core.data.common.log

import app.log2.Logs

fun Logs.info(category: String, message: String) = info(category, message, null)

fun Logs.error(category: String, message: String) = error(category, message, null)
