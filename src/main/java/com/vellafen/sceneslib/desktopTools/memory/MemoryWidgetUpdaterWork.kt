/*
 * Refreshes each home-screen widget of SpeedWidgetProvider with the current memory usage
 * percentage, then asks WidgetUpdateScheduler to schedule the next update with the argument 5. The
 * percentage is read once and reused for every widget id. Below API level O the widget refresh is
 * skipped, but the reschedule still happens.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.crash.handler.ProcessUtils
import app.widget.speed.SpeedWidgetProvider
import app.widget.speed.SpeedWidgetViewBuilder
import app.widget.speed.WidgetUpdateScheduler

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {
    override fun doWork(): Result {
        val context = applicationContext

        val memoryUsagePercent = ProcessUtils.getMemoryUsagePercent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mAppWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)!!
            val mWidgetProviders =
                ComponentName(context, SpeedWidgetProvider::class.java)
            // Any exception from the widget manager is only printed, so the worker still
            // reschedules and returns success.
            try {
                val mAppWidgetIds = mAppWidgetManager.getAppWidgetIds(mWidgetProviders)
                if (mAppWidgetIds != null) {
                    for (id in mAppWidgetIds) { //循环更新桌面微件
                        mAppWidgetManager.updateAppWidget(
                            id,
                            SpeedWidgetViewBuilder.buildViews(context, memoryUsagePercent)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /// scheduler next update
        WidgetUpdateScheduler.scheduleUpdate(context, 5)

        return Result.success()
    }
}
