/*
 * Maps a Source to a tracking event. Ordinals 1 and 6 each send their own event, and any other
 * ordinal does nothing. MoneyTaskOpenListener passes it to ModelSwitcher.loadSource as the
 * callback.
 */
package app.dialog.reward.action

import app.analytics.tracking.EventDispatcher
import app.strings.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Source

object SourceEventHandler : Function1<Source, Unit> {

    override fun invoke(p1: Source) {
        // dispatch on the source's ordinal
        when (p1.ordinal) {
            1 -> EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 22))
            6 -> EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 96))
            else -> {

            }
        }
    }
}
