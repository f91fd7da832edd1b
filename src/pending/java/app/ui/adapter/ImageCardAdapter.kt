/*
 * Binds ParcelRecord items to change_bg_item_show_image rows. convert fills three text fields,
 * sizes the ImageView from the record's width and height, and loads item.summary with Glide at
 * that size. LoadingHideListener hides the loading label once the image arrives.
 */
package app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.camera.face.main.R
import app.camera.face.info.ParcelRecord

class ImageCardAdapter(list: MutableList<ParcelRecord>) :
    BaseQuickAdapter<ParcelRecord, BaseViewHolder>(R.layout.change_bg_item_show_image, list) {

    init {
        OO00(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: ParcelRecord) {
        holder.setText(R.id.item_tv_image_text, item.token)
        holder.setText(R.id.item_tv_user_count, item.channel)
        holder.setText(R.id.item_tv_zan, item.owner)

        // Shown again on every bind because a recycled row may still have it hidden from its
        // previous item.
        holder.setVisible(R.id.item_tv_loading, true)
        val holdImage = holder.getView<ImageView>(R.id.item_image)
        val layoutParams = holdImage.layoutParams  //取控件ImageView当前的布局参数
        // The record's width and height are used directly as pixel sizes.
        layoutParams.height = item.height
        layoutParams.width = item.width

        holdImage.layoutParams = layoutParams  //使设置好的布局参数应用到控件ImageView

        // override keeps the decoded size equal to the view size, so a 300 by 400 record gives a
        // 300 by 400 pixel request.
        Glide.with(holdImage)
            .load(item.summary)
            .override(item.width, item.height)
            .ooOo0oOO()
            .oOOOo0O(LoadingHideListener(holder))
            .into(holdImage)
    }
}
