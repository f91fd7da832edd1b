/*
 * Sends the open and close tracking events through EventDispatcher, each named by a string decoded
 * at call time.
 */
package app.settings.store

import android.content.Context
import app.analytics.tracking.EventDispatcher
import app.base.di.DialogBuilder
import app.strings.StringDecoder as ByteStringDecoder

object AdCardsBinding {
    private val context: Context
        get() {
            val appComponent = DialogBuilder.AppComponentHolder.baseAppComponent
            return appComponent.context()
        }

    fun trackOpen() {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 189))
    }

    fun trackClose() {
        EventDispatcher.track(ByteStringDecoder.decode(byteArrayOf(), 147))
    }
}
