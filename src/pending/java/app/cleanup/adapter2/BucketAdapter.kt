package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.databinding.ChangeBgPartBinding3
import app.gallery.ui.CleanupBinding
import app.gallery.ui.LayoutIds
import app.model.transfer.Header
import app.sdk.helper.setDebouncedClickAction
import app.util.DensityUtils
import app.ui.binding.BindingAdapter
import app.ui.binding.BindingViewHolder
import o0OOo0o.oOo00O00.o0O0O0O0.OO00
import o0OOo0o.oOo00O00.o0O0O0O0.oO00o0O.o0OOOooO
import o0OOo0o.oOo00O00.o0O0O0O0.oO0OOO.oO0OOO.OO00.o00OOOo0_2

class BucketAdapter : BindingAdapter<Header>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_bucket, group, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) : BindingViewHolder<Header>(view) {
        init {
            view.setDebouncedClickAction { v ->
                itemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(v, position, dataSource.items[position] as Header)
                }
            }
        }

        override fun bind(entity: Header) {
            val binding = binding as ChangeBgPartBinding3
            val cornerOptions = o0OOOooO.oOOOo0O(o00OOOo0_2(DensityUtils.dpToPx(8.0f))).oO00o0O(DensityUtils.dpToPx(300.0f), DensityUtils.dpToPx(300.0f))
            if (entity.tag.isNullOrEmpty()) {
                binding.emptyCover.visibility = View.VISIBLE
                binding.coverContainer.visibility = View.GONE
            } else {
                binding.emptyCover.visibility = View.GONE
                binding.coverContainer.visibility = View.VISIBLE
                OO00.o0o00o(binding.ivCover).oOo00O00().oOO0O(entity.tag).o0o00O0o_3(cornerOptions).o0O00o00(CleanupBinding.cleanup_gallery_images_placeholder).oOo00O00(CleanupBinding.cleanup_gallery_images_placeholder).oO0OOoOO(binding.ivCover)
            }
            binding.tvName.text = entity.value
            if (entity.hasExtra()) binding.ivExtra.visibility = View.VISIBLE
            else binding.ivExtra.visibility = View.GONE
        }
    }
}
