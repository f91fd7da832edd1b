/*
 * Builds one category Tile of type 2 from a MediaStoreReader query and passes it to the consumer.
 * Each returned record becomes a MediaItem2 child. The record sizes are totalled into the tile's
 * timestamp field. matches accepts every tile.
 */
package app.loader

import app.base.framework.app.component.AppComponentHolder
import app.model3.GuideFirstBinding as LabeledPair
import app.model3.MediaItem2
import app.model3.Tile
import app.model.filter.ItemFilter
import app.gallery.ui.MediaStoreReader
import app.strings.StringDecoder as ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder

class AppListLoader : ItemFilter() {
    override fun matches(tile: Tile): Boolean {
        return true
    }

    override fun matchesAll(callback2: Consumer<Tile>): Boolean {
        try {
            val categoryItem = Tile(
                type = 2,
                title = StringDecoder.decode(byteArrayOf(), 250),
                subtitle = ByteStringDecoder.decode(byteArrayOf(), 219),
                icon = null,
                owner = LabeledPair(
                    ByteStringDecoder.decode(byteArrayOf(), 222),
                    StringDecoder.decode(byteArrayOf(), 152)
                )
            )
            val mediaStore = MediaStoreReader()
            val context = AppComponentHolder.baseAppComponent.appContext()
            val list = mediaStore.queryItems(context, StringDecoder.decode(byteArrayOf(), 55), 1, Int.MAX_VALUE)
            // Sum of the sizes of all records
            var j = 0L
            // Each child copies the record's size, uses its timestamp as duration (0 when null)
            // and its artist as path (empty when null), and keeps the record as source.
            val children = list.map { record ->
                val item = MediaItem2(
                    index = 0,
                    count = 1,
                    title = StringDecoder.decode(byteArrayOf(), 10),
                    artist = StringDecoder.decode(byteArrayOf(), 136),
                    duration = record.timestamp ?: 0L,
                    size = record.size,
                    path = record.artist ?: "",
                    source = record
                )
                // The total builds up during mapping, so sizes 100 and 250 give 350.
                j += record.size
                item
            }

            categoryItem.children = children
            // The total goes into timestamp. An empty query result gives 0 and an empty children
            // list.
            categoryItem.timestamp = j
            callback2.accept(categoryItem)
            return true
        } catch (e: Throwable) {
            throw e
        }
    }
}
