/*
 * Takes one TrafficMeter speed sample, pushes views built from it to every StatusWidgetProvider
 * widget, then has SpeedWidgetUpdater schedule the next run and reports success. With no widgets
 * placed the loop does nothing, but the next run is still scheduled, so the chain goes on.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.download.util.TrafficMeter
import app.widget.StatusWidgetProvider
import app.widget.speed2.SpeedWidgetUpdater
import app.widget.speed2.SpeedWidgets

/** Redraws the network-speed widgets with a fresh speed sample, then schedules the next one. */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val context = applicationContext
        val manager = AppWidgetManager.getInstance(context)
        val speed = TrafficMeter.sampleSpeed()
        for (id in manager.getAppWidgetIds(ComponentName(context, StatusWidgetProvider::class.java))) {
            manager.updateAppWidget(id, SpeedWidgets.buildWidgetViews(context, speed))
        }
        SpeedWidgetUpdater.scheduleUpdate(context, 1)
        return Result.success()
    }
}
