/*
 * Handles the hot widget's lifecycle broadcasts and owns the shared InitState that
 * HotListService's factory reads. onUpdate redraws each given widget id, onEnabled and onDisabled
 * start and cancel the news and time workers, and onReceive handles one decoded action. For that
 * action, an empty list is marked with version 1 and an immediate news fetch is scheduled. The
 * state sits in a companion AtomicReference reached through getState.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.module.base.common.log.EventLogger
import app.nav.screen.ScreenTag
import app.ui.state.model.MediaItem2
import app.widget.hot.updater.HotWidgetUpdater
import app.news.appwidget.hot.view.HotWidgetRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import app.sdk.model.InitState
import app.strings.StringDecoder as ObfuscatedStringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        EventLogger.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 133),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 99)
        )
        // Any null argument ends the call after logging, and no widget is touched.
        if (context == null) {
            return
        }
        if (appWidgetManager == null) {
            return
        }
        if (appWidgetIds == null) {
            return
        }
        for (i in appWidgetIds) {
            // Each id gets its own new remote views, filled by update() before being pushed.
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(i, remoteViews)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and the
        // other callbacks, so the checks below only add the extra action.
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        EventLogger.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 33) + action
        )
        if (action == StringDecoder.decode(byteArrayOf(), 68)) {
            val state = stateRef.get() ?: InitState().also { stateRef.set(it) }
            val items: List<MediaItem2>? = state.items
            // With no items yet, version 1 makes the list's placeholder rows show their version-1
            // text. The updater is then asked to redraw and to report the list change.
            if (items == null || items.isEmpty()) {
                val s = stateRef.get() ?: InitState().also { stateRef.set(it) }
                s.version = 1
                HotWidgetUpdater.instance.update()
                HotWidgetUpdater.instance.notifyHotListChanged()
            }
            // Runs whether or not items were present, with zero delay.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        EventLogger.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 236),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 26)
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        EventLogger.info(
            ScreenTag,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 168),
            StringDecoder.decode(byteArrayOf(), 133)
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        EventLogger.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 99),
            StringDecoder.decode(byteArrayOf(), 15)
        )
        // The news fetch waits 5000 ms while the time worker starts at once. onDisabled cancels
        // both.
        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        EventLogger.info(
            ScreenTag,
            ObfuscatedStringDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 28)
        )
        ProxyWorker.cancel(HotNewsWorker::class.java)
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        EventLogger.info(
            ScreenTag,
            StringDecoder.decode(byteArrayOf(), 137),
            ObfuscatedStringDecoder.decode(byteArrayOf(), 44)
        )
    }

    companion object StateHolder {
        /**
         * Starts with a new InitState, so getState creates one only if null is stored later.
         */
        val stateRef = AtomicReference<InitState>(InitState())

        val state: InitState
            /**
             * The JVM name keeps this getter from clashing with the getState() function's
             * signature.
             */
            @JvmName("currentState") get() = getState()

        // Runs on class load; the decoded values are not kept.
        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 151)
            StringDecoder.decode(byteArrayOf(), 180)
            ObfuscatedStringDecoder.decode(byteArrayOf(), 179)
        }

        fun getState(): InitState {
            // Callers get the live shared object, so field changes are seen by every reader.
            return stateRef.get() ?: InitState().also { stateRef.set(it) }
        }

        fun setKeyword(keyword: String?) {
            getState().let {
                // A null keyword is stored as an empty string.
                it.title = keyword ?: ""
            }
        }
    }
}
