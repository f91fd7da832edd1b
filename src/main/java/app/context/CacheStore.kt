/*
 * Forwards a string to EventDispatcher: saveToCache builds a holder map through MiscUtils, stores
 * the string in it under a decoded key, then gives the dispatcher and map to
 * MiscUtils.decodeAndPut.
 */
package app.context

import android.content.Context
import app.analytics.tracking.EventDispatcher
import app.base.core.common.di.holder.AppComponentHolder
import app.util.misc.MiscUtils
import app.strings.StringDecoder

object CacheStore {

    /**
     * Looked up from the app component on every read rather than stored.
     */
    private val context: Context
        get() {
            val appComponent = AppComponentHolder.baseAppComponent
            return appComponent.context()
        }

    fun saveToCache(string: String) {
        val map = MiscUtils.createEmptyHolder(byteArrayOf(), 231, string)
        map[StringDecoder.decode(byteArrayOf(), 61)] = string
        val dispatcher = EventDispatcher
        MiscUtils.decodeAndPut(byteArrayOf(), 29, dispatcher, map)
    }
}
