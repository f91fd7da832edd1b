/*
 * Shows Record entries as preview cells in a RecyclerView. Each cell is inflated from one layout.
 * Its holder registers a debounced click once, which reports the tapped position and record to the
 * adapter's listener. bind then fills the thumbnail from the record's artist value and shows or
 * hides a status icon by comparing the record's url.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.LayoutIds
import app.core.gallery.databinding.GalleryPreviewBinding
import app.model.transfer.Record
import app.ui.binding.BindingAdapter
import app.sdk.helper.ClickDebouncer
import app.strings.helpers.impl.DecodeHelpers
import app.strings.StringDecoder as StringCipher
import o0OOo0o.oOo00O00.o0O0O0O0.OO00

/**
 * Adapter for displaying gallery item previews
 */
class GalleryPreviewAdapter2 : BindingAdapter<Record>() {
    
    /**
     * Passes false for attaching to the parent, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(LayoutIds.cleanupx_item_gallery_preview, parent, false)
        return ViewHolder(view)
    }
    
    /**
     * Is an inner class, so it can reach the adapter's itemClickListener and dataStore.
     */
    inner class ViewHolder(view: View) : BindingViewHolder<Record>(view) {
        
        /**
         * Sets the click action once per holder rather than in bind, so a recycled holder does not
         * register a second action.
         */
        init {

            // Click helper action
            ClickDebouncer.setDebouncedClickAction(view) { v ->
                if (itemClickListener!= null) {
                    // Uses layoutPosition at click time to look up the record, so the listener
                    // receives the item currently shown rather than the one bound when the holder
                    // was created.
                    itemClickListener?.onItemClick(v, layoutPosition, dataStore.items[layoutPosition] as Record)
                }
            }
        }
        
        /**
         * Runs for every record shown, including in recycled holders. Both branches therefore set
         * the icon's visibility explicitly, so that a reused cell cannot keep a visible icon from
         * its previous record.
         */
        override fun bind(data: Record) {
            // Load thumbnail
            OO00.o0o00o((binding as GalleryPreviewBinding).thumbnail)
                    .o00o00oO(data.artist)
                    .oO00OOOo(0.33f)
                    .OO00()
                    .oO0OOoOO((binding as GalleryPreviewBinding).thumbnail)

            // Set visibility of status icon
            if (data.url == StringCipher.decode(byteArrayOf(), 153)) {
                DecodeHelpers.setImageVisibility(byteArrayOf(), 248, (binding as GalleryPreviewBinding).statusIcon, View.VISIBLE)
            } else {
                DecodeHelpers.setImageVisibility(byteArrayOf(), 114, (binding as GalleryPreviewBinding).statusIcon, View.GONE)
            }
        }
    }
}
