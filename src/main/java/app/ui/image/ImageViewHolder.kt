/*
 * Looks up the cover and tag image views once per holder. The !! throws NullPointerException if
 * the layout lacks either id.
 */
package app.ui.image

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.module.camera.ui.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * 封面图片
     */
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)!!

    /**
     * 标签图片
     */
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)!!

}
