/*
 * Maps an incoming AdStatus, by its ordinal, either to an analytics report or to running the given
 * action.
 */
package app.mine.menu

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import app.model3.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCardsBinding<T>(val action: () -> Unit) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        // A null result falls to the else branch, and a non-AdStatus value makes this cast throw.
        val type = t as AdStatus?
        // Reacts to the ad status by its position in AdStatus
        when (type?.ordinal) {
            3 -> EventDispatcher.report(ByteStringDecoder.decode(byteArrayOf(), 65))
            6, 7 -> action()
            else -> {}
        }
    }

}
