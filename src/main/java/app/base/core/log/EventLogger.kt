package app.base.core.log

import app.log2.LogCalls

object EventLogger {
    object Logs : LogCalls()
}
