/*
 * Shorthand for Logs.info with a null third argument.
 */
package app.sdk.base.module.log

import app.log2.Logs

fun Logs.info(category: String, message: String) = info(category, message, null)
