package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.presenter.binding.MediaItemBinding
import app.cleanup.selection.CleanupSelection
import app.model3.MediaItem2
import app.ui.binding.BindingAdapter
import app.ui.highlight.SizeFormatter
import kotlin.jvm.internal.Ref

class CleanupMediaAdapter(
    var onItemClick: ((MediaItem2) -> Unit)?
) : BindingAdapter<MediaItem2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_media_child, viewGroup, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(view: View) : BindingViewHolder<MediaItem2>(view) {
        init {
            view.setOnClickListener {
                onItemClick?.invoke(dataSource.items[layoutPosition] as MediaItem2)
            }
        }

        override fun bind(item: MediaItem2) {
            val binding = binding as MediaItemBinding
            // Selection state shared with the box click listener
            val selectedRef = Ref.BooleanRef()
            selectedRef.element = false

            if (item.count == 3) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }

            o0OOo0o.oOo00O00.o0O0O0O0.OO00.o0o00o(binding.thumbnail)
                .oOo00O00()
                .oO00OOOo(0.3f)
                .oOO0O(item.source?.artist)
                .oO0OOoOO(binding.thumbnail)

            if (CleanupSelection.instance.selectedItems.contains(item)) {
                selectedRef.element = true
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
            } else {
                binding.box.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
            }

            binding.box.setOnClickListener(RecoveryClickListener(this, selectedRef, item))

            val size = item.size
            binding.info.text = StringBuilder()
                .append(SizeFormatter.formatSize(size))
                .append(SizeFormatter.formatDuration(size))
                .toString()
        }
    }
}
