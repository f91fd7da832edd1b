/*
 * Picks the binder class for a FeedItem. Items with more than one action go to ImageFeedAdapter.
 * All other items go to FeedAdapter or FeedAdapter2, depending on an AdViewBinding check.
 */
package app.feed.adapter

import com.feed.core.news.list.FeedItem
import com.platform.base.common.config.remote.AdViewBinding
import kotlin.reflect.KClass

object ViewTypeSelector {

    @JvmStatic
    fun selectViewHolderClass(selector: ViewTypeSelector, item: FeedItem): KClass<*> {
        return if (item.actions.size > 1) {
            ImageFeedAdapter::class
        } else {
            // undo the chained XOR encoding of the key bytes
            val bytes = byteArrayOf()
            var i = 11
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (bytes[0].toInt() xor 244).toByte()
            // When isAllowed returns false for the built key, FeedAdapter is chosen. Otherwise
            // FeedAdapter2 is chosen.
            if (!AdViewBinding.instance.isAllowed(String(bytes), false)) FeedAdapter::class else FeedAdapter2::class
        }
    }
}
