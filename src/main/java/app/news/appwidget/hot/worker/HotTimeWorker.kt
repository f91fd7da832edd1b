/*
 * Refreshes the hot widget on a per-minute rhythm as a BaseGate: awaitReady logs, runs
 * HotWidgetUpdater's update on the IO dispatcher and reports true, while getDelayMillis returns
 * the milliseconds left until the next whole minute.
 */
package app.news.appwidget.hot.worker

import app.base.core.BaseGate
import app.log2.Logs
import app.nav.screen.ScreenTag
import app.widget.hot.updater.HotWidgetUpdater
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : BaseGate() {

    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 157)
        }
    }

    override suspend fun awaitReady(): Boolean {
        Logs.info(
            ScreenTag,
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 42),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 59)
        )

        // The update runs on the IO dispatcher, off the caller's dispatcher.
        withContext(Dispatchers.IO) {
            HotWidgetUpdater.instance.update()
        }

        return true
    }

    override fun getDelayMillis(attempt: Int): Long {
        var seconds = Calendar.getInstance().get(Calendar.SECOND)

        // Clamping keeps seconds within 0..59, so the delay stays between 1 and 60 seconds.
        if (seconds < 0) {
            seconds = 0
        } else if (seconds > 59) {
            seconds = 59
        }

        // 时间间隔
        val duration = (60 - seconds)

        val title = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 46)
        val builder = StringBuilder()
        // The builder is filled by this call from the seconds value, then the duration is appended
        // for the log line.
        o0OOo0o.o0OOo0o.o0OOOooO.o0O0O0O0.o0O0O0O0.o0o0O0oo(byteArrayOf(), 99, builder, seconds)
        Logs.info(
            ScreenTag,
            title,
            builder.append(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 219))
                .append(duration).toString()
        )

        return duration * 1000L
    }
}
