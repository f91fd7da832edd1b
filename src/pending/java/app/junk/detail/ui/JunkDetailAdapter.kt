/*
 * Shows MediaItem2 entries as junk-detail rows. Each holder forwards debounced taps on its row or
 * thumbnail to itemClickListener, along with the item at its position. Binding passes the item to
 * the row binding, then sets the title from its size.
 */
package app.junk.detail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BindingAdapter
import app.cleaner.junk.LayoutIds
import app.ui.binding2.JunkDetailRowBinding
import app.download.model.MediaItem2
import app.cleaner.sdk.helper.setDebouncedClickListener
import app.ui.highlight.SizeFormatter

class JunkDetailAdapter : BindingAdapter<MediaItem2>() {

    /**
     * With attachToRoot false, parent only supplies layout params and the list attaches the row
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        JunkDetailViewHolder(inflater.inflate(LayoutIds.cleanup_item_junk_detail_parent,parent,false))

    inner class JunkDetailViewHolder(view: View):BindingViewHolder<MediaItem2>(view),View.OnClickListener{
        override fun onClick(v: View) {
            // The item is read from viewModel().pages at layoutPosition and cast, and the call is
            // skipped when itemClickListener is null.
            itemClickListener?.onItemClick(v,layoutPosition,viewModel().pages[layoutPosition] as MediaItem2)
        }
        init {
            // Row and thumbnail share this listener, so a tap on either reports the same position
            // and item.
            view.setDebouncedClickListener(this)
            (binding as JunkDetailRowBinding).thumbnail.setDebouncedClickListener(this)
        }
        // The title is assigned directly after setItem, using data.size formatted by
        // SizeFormatter.DurationFormatter.
        override fun bind(data: MediaItem2) {
            (binding as JunkDetailRowBinding).setItem(data)
            (binding as JunkDetailRowBinding).title.text = SizeFormatter.DurationFormatter.format(data.size)
        }
    }
}
