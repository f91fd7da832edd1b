/*
 * Shows sample pictures in a grid. submitList replaces the whole list, convert loads each path
 * into its cell, and clicks go through the adapter's own listener.
 */
package com.photo.editor.model.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.photo.editor.model.R

/** The sample picker's grid: one image cell per sample photo. */
class Collector : BaseQuickAdapter<PictureItem, BaseViewHolder>(R.layout.photo_item_photo) {
    /**
     * Reads and writes the adapter's own item click listener, so both ways of setting it reach the
     * same listener.
     */
    var itemClickListener: OnItemClickListener?
        get() = getOnItemClickListener()
        set(value) = setOnItemClickListener(value)

    fun submitList(items: List<PictureItem>) = setList(items)

    /**
     * The cell's root view must be an ImageView, and a null path is parsed as an empty string.
     */
    override fun convert(holder: BaseViewHolder, item: PictureItem) {
        (holder.itemView as ImageView).setImageURI(android.net.Uri.parse(item.path ?: ""))
    }
}
