/*
 * Holds one detail list item's container and image views, used by the detail click listener for
 * its position.
 */
package app.ui.image

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.camera.R

//自定义适配器的ViewHolder
class WallpaperDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * !! makes a layout lacking this id fail when the holder is built.
     */
    val container: RelativeLayout = itemView.findViewById(R.id.rl_container)!!
    //条目的图片对象ImageView
    val detailImage: ImageView = itemView.findViewById(R.id.wallpaper_item_detail_img)!!
}
