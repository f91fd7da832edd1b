/*
 * Shows each BitmapResult as a row with a center-cropped, rounded image and its key as text. Items
 * with fromMemory get the selected background and others the normal one. Taps on the image go to
 * the adapter's child-click listener.
 */
package app.magic.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.base.core.app.di.holder.AppComponentHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.magic.camera.main.AdCardsBinding
import com.magic.camera.main.MagicLayoutIds
import com.magic.camera.main.MagicViewIds
import app.cache.loader.face.BitmapResult
import helpers.calls.CallAwaiter

class MagicResultAdapter(data: MutableList<BitmapResult>) :
    BaseQuickAdapter<BitmapResult, BaseViewHolder>(MagicLayoutIds.magic_item_result, data) {

    init {
        addChildClickViewIds(MagicViewIds.itemImg)
    }

    override fun convert(holder: BaseViewHolder, item: BitmapResult) {
        val imgView = holder.getView<AppCompatImageView>(MagicViewIds.itemImg)
        // Both branches set a background because holders are recycled, so skipping one would leave
        // the previous item's background in place.
        if (item.fromMemory) {
            imgView.setBackgroundResource(AdCardsBinding.magic_camera_result_iv_sel_bg)
        } else {
            imgView.setBackgroundResource(AdCardsBinding.magic_camera_result_iv_nor_bg)
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // radius is whatever CallAwaiter.awaitValue returns for the app context and 12.
        Glide.with(imgView).load(item.bitmap)
            .apply(RequestOptions().transforms(CenterCrop(),
                RoundedCorners(CallAwaiter.awaitValue(AppComponentHolder.baseAppComponent.context(), 12))))
            .into(imgView)
        holder.setText(MagicViewIds.itemTv, item.key)
    }
}
