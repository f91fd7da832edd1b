/*
 * Forwards a click to the owning adapter's itemClickListener, passing the view, the holder's
 * layout position and the item at that position. Nothing happens when no listener is set.
 */
package app.cleanup.adapter2

import android.view.View
import app.gallery.data.model.Item

class ItemClickForwarder(val holder: GalleryPreviewAdapter.GalleryPreviewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.outer.itemClickListener?.let { listener ->
            val pos = holder.layoutPosition
            listener.onItemClick(
                v,
                pos,
                holder.outer.adapterItems[pos] as Item
            )
        }
    }
}
