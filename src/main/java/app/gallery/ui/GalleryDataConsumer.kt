package app.gallery.ui

import app.gallery.data.model.Item
import app.gallery.preview.PreviewActivity
import androidx.lifecycle.Observer

/**
 * Callback that stages the freshly loaded media [Item] list into the preview, closes it when the
 * list is empty and moves the pager to the opened item.
 */
internal class GalleryDataConsumer(private val host: PreviewActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST") val mediaList = value as List<Item>
        if (mediaList.isEmpty()) {
            host.finish()
        }
        host.mediaList.clear()
        host.mediaList.addAll(mediaList)
        host.pagerAdapter.items = host.mediaList

        for ((idx, mediaItem) in host.mediaList.withIndex()) {
            if (host.mediaItem == mediaItem) {
                host.currentPosition = idx
                host.binding.viewPager.setCurrentItem(host.currentPosition, false)
                updatePreviewInfo(host)
                break
            }
        }
        host.pagerAdapter.notifyDataSetChanged()
    }
}
