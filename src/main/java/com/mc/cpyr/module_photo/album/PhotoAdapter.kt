/*
 * Fills the local photo grid: setItems replaces the whole list, and convert shows each item's path
 * in its cell.
 */
package com.mc.cpyr.module_photo.album

import android.widget.ImageView
import app.photo.module.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The local picker's grid: one image cell per photo. */
class PhotoAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.photo_item_photo) {
    fun setItems(items: MutableList<ImageItem>) = setList(items)

    /**
     * The cell's root view is the ImageView itself, and a null path is parsed as an empty string.
     */
    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        (holder.itemView as ImageView).setImageURI(android.net.Uri.parse(item.path ?: ""))
    }
}
