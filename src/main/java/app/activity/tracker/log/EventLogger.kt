/*
 * Member extension that forwards logi(category, message) to Logs.info unchanged.
 */
package app.activity.tracker.log

import app.log2.Logs

object EventLogger {
    fun Logs.logi(category: String, message: String) = info(category, message)
}
