/*
 * Shows Record items as gallery cells in a RecyclerView, each with an image from the record's path
 * and a badge. Clicks reach the adapter's itemClickListener with the position and Record read at
 * click time.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.databinding.GalleryItemBinding
import app.gallery.ui.LayoutIds
import app.model.transfer.Record
import app.sdk.helper.setDebouncedClickAction
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.ui.binding.BindingAdapter
import app.ui.binding.BindingViewHolder
import o0OOo0o.oOo00O00.o0O0O0O0.OO00

class GalleryAdapter : BindingAdapter<Record>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery, group, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder<Record>(view) {

        init {
            view.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(
                        v,
                        position,
                        dataSource.items[position] as Record
                    )
                }
            }
        }

        override fun bind(record: Record) {
            val binding = binding as GalleryItemBinding
            // Passes the image view, the record's path and the factor 0.33f through this call
            // chain, ending in binding.ivImage.
            OO00.o0o00o(binding.ivImage).oOo00O00().oOO0O(record.path).oO00OOOo(0.33f).OO00().oO0OOoOO(binding.ivImage)
            // The badge shows only when url equals the decoder's result. Both branches set
            // visibility, so a recycled cell never keeps a badge from its previous record.
            if (record.url == ObfuscatedStringDecoder.decrypt(byteArrayOf(), 29)) binding.ivBadge.visibility = View.VISIBLE
            else binding.ivBadge.visibility = View.GONE
        }
    }
}
