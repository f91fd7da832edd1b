/*
 * Handles a tap on a gallery list row by treating the item as a Header and copying its value and
 * key onto the observer's host. It picks a gallery mode from the header's extra, then asks the
 * host to refresh.
 */
package app.gallery.ui

import android.view.View
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.base.BaseRecyclerAdapter.OnItemClickListener
import app.model.transfer.Header
import app.strings.StringDecoder as StringCipher

class ItemClickHandler(val host: GalleryListObserver<*>) :
        OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // An item that is not a Header throws ClassCastException here.
        val category = item as Header
        host.host.selectedValue = category.value
        // The checks run in order: an extra containing the decoded text wins, then any extra at
        // all, otherwise the last mode.
        host.host.galleryMode = if (category.extra.contains(StringCipher.decode(byteArrayOf(), 40))) {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 21)
        } else if (category.hasExtra()) ObfuscatedStringDecoder.decode(byteArrayOf(), 233) else ObfuscatedStringDecoder.decode(byteArrayOf(), 82)
        host.host.category = category.key
        // Refresh runs last so that it sees the new value, mode and category.
        host.host.refresh()
    }
}
