package app.log2

import app.data.client.ValueHolder
import o0OOo0o.oo0ooo0o.ooOo0oOO.oooOO00.OO00.oooooo0O.o00o00o0_2

class LogcatLogger : ValueHolder<LogSink?>(), LogSink {

    var enabled: Boolean = true

    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(priority, tag, message, throwable)
    }

    companion object DEFAULT {
        private val instance: Lazy<LogcatLogger> = o00o00o0_2.oOOO0o0O { LogcatLogger() }
        fun getInstance() = instance.value
    }
}
