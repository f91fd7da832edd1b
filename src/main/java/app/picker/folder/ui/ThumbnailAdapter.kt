/*
 * Binds ImageItem entries to thumbnail cells. Each bind shows a loading view and starts a
 * rounded-corner Glide load of the item's url. ThumbnailLoadListener hides the loading view when
 * the image is ready. setCheckedPosition only stores the value, so the caller must refresh rows to
 * move the check mark.
 */
package app.picker.folder.ui

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.network.api.ImageItem
import app.gallery.picker.folder.R
import app.gallery.picker.util.density.DensityUtils

class ThumbnailAdapter(
    data: MutableList<ImageItem>
) : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.change_bg_item_show_thumbnail, data) {
    /**
     * -1 matches no adapter position, so no cell is marked at first.
     */
    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        val imageView = holder.getView<ImageView>(R.id.item_thumbnail)
        // Set on every bind because a recycled holder may still have it hidden from an earlier
        // load.
        holder.setVisible(R.id.item_thumb_tv_loading, true)
        // 设置圆角
        val radius = DensityUtils.dp(8f).toInt()
        Glide.with(imageView)
            .load(item.url)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(radius))
            )
            .listener(ThumbnailLoadListener(holder))
            .into(imageView)

        val position = holder.adapterPosition
        // Both branches set the mark so that a recycled holder does not keep a stale one.
        if (checkedPosition == position) {
            holder.setVisible(R.id.item_select_gou, true)
        } else {
            holder.setVisible(R.id.item_select_gou, false)
        }
    }

    fun getCheckedPosition(): Int {
        return checkedPosition
    }

    fun setCheckedPosition(checkedPosition: Int) {
        this.checkedPosition = checkedPosition
    }
}
