/*
 * Binds each document row of a cleanup list from a MediaItem2, reading selection from the shared
 * SelectionManager and picking an icon from the path held in the item's artist field. Nothing here
 * refreshes rows when the selection changes, so a row shows a new selection state only after it is
 * bound again.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.presenter.binding.DocumentItemBinding
import app.cleanup.selection.SelectionManager
import app.model3.MediaItem2
import app.storage.FileManager
import app.ui.binding.BindingAdapter
import app.ui.highlight.SizeFormatter

/**
 * A mutable, nullable callback that takes a string and can be reassigned after the adapter is
 * built.
 */
class CleanupDocumentAdapter(
    var onPathClick: ((String) -> Unit)?
) : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_child_document, viewGroup, false)
        return DocumentViewHolder(view)
    }

    inner class DocumentViewHolder(view: View) : BindingViewHolder<MediaItem2>(view) {
        val owner get() = this@CleanupDocumentAdapter

        override fun bind(item: MediaItem2) {
            val binding = binding as DocumentItemBinding

            binding.title.text = item.title

            // Membership is tested with contains on the shared collection, so it relies on how
            // MediaItem2 defines equality.
            val selectList = SelectionManager.instance.selectedItems
            val isSelected = selectList.contains(item)
            if (isSelected) {
                binding.box.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.box.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // Both listeners are replaced on every bind, so a recycled row does not keep the
            // previous item's handlers.
            binding.selectArea.setOnClickListener(SelectClickListener(this, item))

            itemView.setOnClickListener(CategoryClickListener(this, item))

            val path = item.artist
            if (path != null) {
                // The checks run in order and the first match chooses the icon; a path that
                // matches none gets the generic icon.
                if (FileManager.isAudioFile(path)) {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileManager.isVideoFile(path)) {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileManager.isImageFile(path)) {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileManager.isPdfFile(path)) {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileManager.isGifFile(path)) {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    binding.icon.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }

            val size = item.size
            // Both parts come from the same size value and are joined with no separator.
            binding.info.text = StringBuilder()
                .append(SizeFormatter.formatSize(size))
                .append(SizeFormatter.formatDuration(size))
                .toString()
        }
    }
}
