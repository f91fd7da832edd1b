/*
 * Binds each media thumbnail row of a cleanup list from a MediaItem2. The row click is wired once,
 * when the holder is created, and finds its item by position. Each bind sets the badge, loads the
 * thumbnail with Glide and shows selection from the shared SelectionManager.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.presenter.binding.MediaItemBinding
import com.bumptech.glide.Glide
import app.cleanup.selection.SelectionManager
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
        val owner get() = this@CleanupMediaAdapter

        init {
            view.setOnClickListener {
                // The item is looked up at the holder's layout position when the click happens,
                // not captured at bind, so it follows recycling; nothing is called while
                // onItemClick is null.
                onItemClick?.invoke(adapter.items[layoutPosition] as MediaItem2)
            }
        }

        override fun bind(item: MediaItem2) {
            val binding = binding as MediaItemBinding
            // Selection state shared with the box click listener
            val selectedRef = Ref.BooleanRef()
            // Stays false unless the item is already selected, so the listener starts from the
            // state the row displays.
            selectedRef.element = false

            // The badge shows only when count equals 3; every other value hides it, so recycled
            // rows do not keep a stale badge.
            if (item.count == 3) {
                binding.icon.visibility = View.VISIBLE
            } else {
                binding.icon.visibility = View.GONE
            }

            // thumbnail(0.3f) makes Glide show a copy at 30% of the target size while the full
            // bitmap loads.
            Glide.with(binding.thumbnail)
                .asBitmap()
                .thumbnail(0.3f)
                .load(item.source?.artist)
                .into(binding.thumbnail)

            if (SelectionManager.instance.selectedItems.contains(item)) {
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
