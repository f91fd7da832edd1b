package app.feed.adapter

import app.strings.StringDecoder as ByteStringDecoder
import app.cache.store.TabItem
import kotlin.jvm.internal.Lambda
import app.strings.StringDecoder

// Maps an item's type key to the binder class that renders it; unknown keys go to the delegate.
internal class ItemTypeResolver(
    private val delegate: ViewTypeSelector,
) : Lambda<Any>(2), (Int, TabItem) -> Any {
    override fun invoke(index: Int, item: TabItem): Any {
        return when (item.description) {
            ByteStringDecoder.decode(byteArrayOf(), 195) -> ArgChecks::class
            StringDecoder.decode(byteArrayOf(), 74) -> delegate.selectViewHolderClass(item)
            StringDecoder.decode(byteArrayOf(), 18) -> FeedAdapter2::class
            StringDecoder.decode(byteArrayOf(), 66) -> FeedAdAdapter::class
            else -> delegate.selectViewHolderClass(item)
        }
    }
}
