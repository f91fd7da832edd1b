/*
 * Copies each emitted header list into the gallery's album cleanup fragment, creating that
 * fragment on the first emission.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.cleanup.album.AlbumCleanupFragment
import app.model.transfer.Header
import screens.gallery.main.GalleryActivity

class GalleryListObserver<T>(@JvmField val host: GalleryActivity) : Observer<T> {
    override fun onChanged(items: T) {
        val newItems = items as List<Header>
        if (host.albumFragment == null) {
            // Created on first data; its item clicks are routed back through this observer
            host.albumFragment = AlbumCleanupFragment().apply {
                dataSource = ItemClickHandler(this@GalleryListObserver)
            }
        }
        // Items are replaced in place, so the adapter keeps the same list instance, and then every
        // row is redrawn.
        host.albumFragment?.let { f ->
            f.items.clear()
            f.items.addAll(newItems)
            f.adapter.items = f.items
            f.adapter.notifyDataSetChanged()
        }
    }
}
