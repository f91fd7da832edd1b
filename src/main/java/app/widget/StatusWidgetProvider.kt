/*
 * Drives a home-screen speed widget from the standard widget lifecycle callbacks. Enabling the
 * first widget turns on SpeedWidgetUpdater's flag and schedules an update, and disabling the last
 * one turns the flag off. Each onUpdate rebuilds every listed widget from a fresh traffic sample.
 * The other callbacks only log.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder
import app.context2.AppContext
import app.core.text.StringTable
import app.download.util.TrafficMeter
import app.util.LogUtils
import app.widget.speed2.SpeedWidgetUpdater
import app.widget.speed2.SpeedWidgets

class StatusWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            // Runs one string decode when the class is loaded.
            StringTable.decode(byteArrayOf(), 173)
        }
    }

    /**
     * The platform may pass a null context here, so the application context is used for scheduling
     * instead.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 137), StringTable.decode(byteArrayOf(), 91))
        EventDispatcher.dispatchEvent(StringTable.decode(byteArrayOf(), 231))
        SpeedWidgetUpdater.enabled = true
        // The flag is set before the update is scheduled, so the scheduled run already sees it as
        // true.
        SpeedWidgetUpdater.scheduleUpdate(context ?: AppContext.getAppContext(), 0L)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 4), StringTable.decode(byteArrayOf(), 44))
        SpeedWidgetUpdater.enabled = false
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logKeyValue(StringTable.decode(byteArrayOf(), 121), StringTable.decode(byteArrayOf(), 49))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive routes widget broadcasts to onUpdate, onEnabled, onDisabled and
        // onDeleted, so this log runs in addition to theirs.
        super.onReceive(context, intent)
        LogUtils.logKeyValue(StringDecoder.decode(byteArrayOf(), 122), StringTable.decode(byteArrayOf(), 149))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logKeyValue(StringTable.decode(byteArrayOf(), 221), StringTable.decode(byteArrayOf(), 235))
        // If the manager or the id array is null, nothing is redrawn; an empty array also updates
        // nothing.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                val clickContext = context ?: AppContext.getAppContext()
                // A new sample is taken for each widget, so two widgets updated in one pass can
                // show different speeds.
                val snapshot = TrafficMeter.sampleSpeed()
                val views = SpeedWidgets.buildWidgetViews(clickContext, snapshot)
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
