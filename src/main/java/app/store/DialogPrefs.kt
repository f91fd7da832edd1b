/*
 * Builds parameter maps and sends them through EventDispatcher using MiscUtils helpers, keeping no
 * state of its own. savePending and saveState each put the message and category into a fresh map
 * under two keys, then dispatch that map as an event or as state.
 */
package app.store

import android.content.Context
import app.analytics.tracking.EventDispatcher
import app.util.misc.MiscUtils
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0
import ui.app.holder.AppComponentHolder

object DialogPrefs {
    private fun getContext(): Context = AppComponentHolder.baseAppComponent.context()

    fun savePending(
        message: String,
        category: String
    ) {
        // The category goes to the map builder and is also stored under its own key below.
        val map = MiscUtils.newParamMap(byteArrayOf(), 214, category)
        map[StringDecoder.decode(byteArrayOf(), 205)] = message
        map[o0O0O0O0.oOOoOOOO(byteArrayOf(), 189)] = category
        MiscUtils.dispatchEvent(byteArrayOf(), 78, EventDispatcher, map)
    }

    fun saveState(
        pendingMessage: String,
        pendingCategory: String
    ) {
        val data = MiscUtils.newParamMap(byteArrayOf(), 215, pendingCategory)
        data[StringDecoder.decode(byteArrayOf(), 49)] = pendingMessage
        data[o0O0O0O0.oOOoOOOO(byteArrayOf(), 38)] = pendingCategory
        MiscUtils.dispatchState(byteArrayOf(), 237, EventDispatcher, data)
    }

    fun trackDialogShown() {
        // Sends only an event name, with no parameter map.
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 216))
    }

    /** The one-key landing's name for the same event. */
    fun recordClick() = trackDialogShown()
}
