/*
 * Lets callers log an info line without a throwable, passing null in its place.
 */
package app.main.ads.loader.logging

import app.log2.Logs

fun Logs.info(category: String, message: String) = info(category, message, null)
