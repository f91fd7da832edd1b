/*
 * Forwards each log call to the LogSink held as its value, and drops the call when disabled or
 * when no sink is set. The companion hands out one shared instance.
 */
package app.log2

import app.data.client.ValueHolder

class LogcatLogger : ValueHolder<LogSink?>(), LogSink {

    var enabled: Boolean = true

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(priority, tag, message, throwable)
    }

    companion object DEFAULT {
        private val instance: Lazy<LogcatLogger> = lazy { LogcatLogger() }
        fun getInstance() = instance.value
    }
}
