/*
 * Shows Header entries as bucket cells in a RecyclerView. onCreateViewHolder inflates the bucket
 * layout through data binding and wraps its root in a BucketViewHolder. bind fills in the cover,
 * the name from value, and the extra icon, and clicks go to the adapter's itemClickListener with
 * the row's Header.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.gallery.databinding.CleanupxItemBucketBinding
import app.cleanup.gallery.CleanupBinding
import app.gallery.ui.LayoutIds
import app.model.transfer.Header
import app.sdk.helper.setDebouncedClickAction
import app.util.DensityUtils
import app.ui.binding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BindingAdapter<Header>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<CleanupxItemBucketBinding>(inflater, LayoutIds.cleanupx_item_bucket, group, false).root
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) : BindingViewHolder<Header>(view) {
        init {
            // The listener is read when the click happens, so one set after the holder was created
            // still applies. layoutPosition is also read then, so the Header passed matches the
            // row's current place.
            view.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(v, position, adapter.items[position] as Header)
                }
            }
        }

        override fun bind(entity: Header) {
            val binding = binding as CleanupxItemBucketBinding
            // Rounds corners by 8dp and caps the loaded image at 300dp square, each converted to
            // pixels for the screen density.
            val cornerOptions = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(8.0f))).override(DensityUtils.dpToPx(300.0f), DensityUtils.dpToPx(300.0f))
            // A null or empty tag shows the empty cover instead. Every branch sets both
            // visibilities, so a recycled holder never keeps the previous row's state.
            if (entity.tag.isNullOrEmpty()) {
                binding.emptyCover.visibility = View.VISIBLE
                binding.coverContainer.visibility = View.GONE
            } else {
                binding.emptyCover.visibility = View.GONE
                binding.coverContainer.visibility = View.VISIBLE
                Glide.with(binding.ivCover).asDrawable().load(entity.tag).apply(cornerOptions).placeholder(CleanupBinding.cleanup_gallery_images_placeholder).error(CleanupBinding.cleanup_gallery_images_placeholder).into(binding.ivCover)
            }
            binding.tvName.text = entity.value
            if (entity.hasExtra()) binding.ivExtra.visibility = View.VISIBLE
            else binding.ivExtra.visibility = View.GONE
        }
    }
}
