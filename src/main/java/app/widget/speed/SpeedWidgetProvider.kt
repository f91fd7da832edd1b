/*
 * Drives a home-screen widget that shows memory usage and logs a key/value pair in every lifecycle
 * callback. onEnabled sets WidgetUpdateScheduler's shared enabled flag and queues an immediate
 * refresh. onDisabled clears that flag so later scheduling calls return early. onUpdate renders
 * each widget id through SpeedWidgetViewBuilder with the current memory usage percent. Where the
 * system passes a null context, the application context from AppContext is used instead.
 */
package app.widget.speed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.analytics.tracking.EventDispatcher
import app.context2.AppContext
import app.crash.handler.ProcessUtils
import app.strings.StringDecoder
import app.util.LogUtils
import app.strings.StringDecoder as ByteStringDecoder

@Suppress("unused")
class SpeedWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 17)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base onReceive dispatches the broadcast to onEnabled, onUpdate, onDeleted or
        // onDisabled, so those callbacks run before this log line.
        super.onReceive(context, intent)
        LogUtils.logKeyValue(
            StringDecoder.decode(byteArrayOf(), 141),
            StringDecoder.decode(byteArrayOf(), 134)
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logKeyValue(
            StringDecoder.decode(byteArrayOf(), 128),
            ByteStringDecoder.decode(byteArrayOf(), 135)
        )
        EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 28))

        // The flag must be set first, because scheduleUpdate returns without doing anything while
        // it is false.
        WidgetUpdateScheduler.enabled = true
        // A delay of 0 skips setInitialDelay, so the refresh work can run as soon as WorkManager
        // allows.
        WidgetUpdateScheduler.scheduleUpdate(context ?: AppContext.getAppContext(), 0)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 145),
            ByteStringDecoder.decode(byteArrayOf(), 244)
        )
        if (appWidgetManager == null || appWidgetIds == null) return
        for (id in appWidgetIds) {
            // Memory usage is read again for each id, so widgets refreshed in the same call can
            // show slightly different percents.
            val remoteViews = SpeedWidgetViewBuilder.buildViews(
                context ?: AppContext.getAppContext(),
                ProcessUtils.getMemoryUsagePercent()
            )
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 43),
            ByteStringDecoder.decode(byteArrayOf(), 34)
        )
        // Only future scheduleUpdate calls are blocked; work that is already enqueued is not
        // cancelled here.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logKeyValue(
            ByteStringDecoder.decode(byteArrayOf(), 184),
            ByteStringDecoder.decode(byteArrayOf(), 79)
        )
    }

}
