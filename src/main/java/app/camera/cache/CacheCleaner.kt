/*
 * Reports cache actions as analytics events; each method only sends one fixed event name through
 * EventDispatcher.track and deletes no files.
 */
package app.camera.cache

import android.content.Context
import app.analytics.tracking.EventDispatcher
import app.base.lib.core.common.DialogBuilder.AppComponentHolder
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

/** 各类事件的上报入口。 */
object CacheCleaner {
    /**
     * Looked up from the app component on every access rather than stored.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.context

    fun clearSnapshots() {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 242))
    }

    fun clearThumbnails() {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 100))
    }

    fun clearExports() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 229))
    }

    fun clearTemp() {
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 209))
    }

    fun clearLogs() {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 32))
    }
}
