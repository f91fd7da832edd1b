package app.gallery.ui

import app.gallery.data.model.Item
import gallery.page.activity.GalleryActivity
import androidx.lifecycle.Observer

/** Callback that feeds the freshly loaded media [Item]s into the main and strip adapters. */
internal class ThumbnailDataConsumer(private val gallery: GalleryActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST") val list = value as List<Item>
        gallery.items.clear()
        gallery.items.addAll(list)
        gallery.refreshThumbnails()
        gallery.thumbnailAdapter.setItems(gallery.items)
        gallery.stripAdapter.setItems(gallery.items)
        gallery.thumbnailAdapter.notifyDataSetChanged()
        gallery.stripAdapter.notifyDataSetChanged()
    }
}
