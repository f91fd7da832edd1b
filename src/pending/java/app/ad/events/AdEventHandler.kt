/*
 * Responds to playback lifecycle callbacks by sending analytics events and passing ad work to
 * AdActionHelper. Several callbacks rebuild an event name from a chained byte array before they
 * pass it to EventDispatcher.trackEvent. onPrepare also turns off a feature when the host is a
 * FeatureActivity. onSave shows an ad, and onLoad reports an event for the item. onRelease,
 * onDestroy and onResume do nothing.
 */
package app.ad.events

import android.content.Context
import app.ad.loader.item.AdRequest
import app.ui.state.model.MediaItem2
import app.ui.state.model.PlaybackListener
import app.analytics.tracking.EventDispatcher
import app.host.screen.FeatureActivity
import app.strings.StringDecoder as TextDecoder

class AdEventHandler : PlaybackListener {
    override fun onPrepare(context: Context, item: AdRequest) {
        // Event name is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        // The loop runs from the last index down so that each byte is XORed with a predecessor
        // that still holds its stored value. Going upward would chain onto bytes that were already
        // decoded.
        for (i1 in 19 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is unmasked with the constant instead.
        bs[0] = (bs[0].toInt() xor 77).toByte()
        EventDispatcher.trackEvent(String(bs, Charsets.UTF_8))
        // Only FeatureActivity hosts are changed; other contexts just get the event.
        if (context is FeatureActivity) {
            context.setFeatureEnabled(false)
        }
    }

    override fun onSave(context: Context, item: MediaItem2) {
        // Saving an item only triggers an ad; nothing is tracked here.
        AdActionHelper.showAd(context)
    }

    override fun onRelease(
        context: Context,
        item: AdRequest
    ) {
    }

    override fun onDestroy() {

    }

    override fun onLoad(context: Context, item: MediaItem2) {
        AdActionHelper.reportEvent(item, TextDecoder.decode(byteArrayOf(), 15))
    }

    override fun onResume() {

    }

    override fun onFinish() {
        // Event name is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        for (i1 in 21 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 149).toByte()
        EventDispatcher.trackEvent(String(bs, Charsets.UTF_8))
    }

    override fun onRestore(
        context: Context,
        item: AdRequest
    ) {
        // Event name is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        for (i1 in 18 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 104).toByte()
        EventDispatcher.trackEvent(String(bs, Charsets.UTF_8))
    }

    override fun onCreate() {
        // Event name is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        for (i1 in 22 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 128).toByte()
        EventDispatcher.trackEvent(String(bs, Charsets.UTF_8))
    }

    override fun setActive(active: Boolean) {
        // Inactive calls send no event.
        if (active) {
            // Event name is stored XOR-chained and decoded in place
            val bs = byteArrayOf()
            for (i1 in 23 downTo 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 138).toByte()
            EventDispatcher.trackEvent(String(bs, Charsets.UTF_8))
        }
    }
}
