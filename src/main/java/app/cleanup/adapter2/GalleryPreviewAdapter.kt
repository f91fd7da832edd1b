/*
 * Shows each Item as an image that Glide loads from the item's title. For items whose path equals
 * a string returned by a helper call, it also shows a select button. Clicks on that button go
 * through ItemClickForwarder to the adapter's item click listener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutIds
import app.gallery.data.model.Item
import app.cleanup.gallery.databinding.GalleryPreviewBinding
import app.ui.binding.BindingAdapter

class GalleryPreviewAdapter : BindingAdapter<Item>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        return GalleryPreviewHolder(inflater.inflate(LayoutIds.cleanupx_item_gallery_preview, parent, false))
    }

    inner class GalleryPreviewHolder(itemView: View) : BindingViewHolder<Item>(itemView) {

        // Lets the click forwarder reach the adapter that owns this holder.
        val outer: GalleryPreviewAdapter
            get() = this@GalleryPreviewAdapter

        override fun bind(item: Item) {
            val b = binding as GalleryPreviewBinding
            // A thumbnail at a third of the full size is shown while the full image loads.
            com.bumptech.glide.Glide.with(b.image).load(item.title).thumbnail(.33f)
                .fitCenter().into(b.image)
            // Visibility is set in both branches so that a reused holder never keeps the button
            // state of the item it showed before.
            if (item.path == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 172)) {
                b.selectButton.visibility = View.VISIBLE
                b.selectButton.setOnClickListener(ItemClickForwarder(this))
            } else {
                b.selectButton.visibility = View.GONE
            }
        }
    }
}
