package app.loader

import app.base.framework.app.component.AppComponentHolder
import app.model3.LabeledPair
import app.model3.MediaItem2
import app.model3.Tile
import app.model.filter.ItemFilter
import app.gallery.media.MediaImageStore
import app.strings.StringDecoder as ByteStringDecoder
import support.async.core.functions.Callback2
import app.strings.StringDecoder

class AppListLoader : ItemFilter() {
    override fun matches(tile: Tile): Boolean {
        return true
    }

    override fun matchesAll(callback2: Callback2<Tile>): Boolean {
        try {
            val categoryItem = Tile(
                type = 2,
                label = StringDecoder.decode(byteArrayOf(), 250),
                iconResId = ByteStringDecoder.decode(byteArrayOf(), 219),
                mediaType = null,
                context = LabeledPair(
                    ByteStringDecoder.decode(byteArrayOf(), 222),
                    StringDecoder.decode(byteArrayOf(), 152)
                )
            )
            val mediaStore = MediaImageStore()
            val context = AppComponentHolder.baseAppComponent.appContext()
            val list = mediaStore.queryImages(context, StringDecoder.decode(byteArrayOf(), 55), 1, Int.MAX_VALUE)
            // Sum of the sizes of all records
            var j = 0L
            val children = list.map { record ->
                val item = MediaItem2(
                    id = 0,
                    albumId = 1,
                    label = StringDecoder.decode(byteArrayOf(), 10),
                    path = StringDecoder.decode(byteArrayOf(), 136),
                    timestamp = record.timestamp ?: 0L,
                    size = record.size,
                    category = record.artist ?: "",
                    record = record
                )
                j += record.size
                item
            }

            categoryItem.children = children
            categoryItem.timestamp = j
            callback2.accept(categoryItem)
            return true
        } catch (e: Throwable) {
            throw e
        }
    }
}
