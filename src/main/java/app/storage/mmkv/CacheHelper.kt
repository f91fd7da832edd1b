/*
 * init starts EventDispatcher with a decoded string; context fetches the app component's context
 * anew on every read.
 */
package app.storage.mmkv

import android.content.Context
import app.analytics.tracking.EventDispatcher
import app.base.common.core.di.provider.baseAppComponent
import app.strings.StringDecoder

object CacheHelper {

    private val context: Context get() = baseAppComponent.context

    fun init() {
        EventDispatcher.start(StringDecoder.decode(byteArrayOf(), 121))
    }
}
