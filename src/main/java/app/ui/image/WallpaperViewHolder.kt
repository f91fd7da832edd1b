/*
 * Holds the views of one wallpaper card, looked up by id once when the holder is created, so
 * WallpaperAdapter can bind them on each reuse without further lookups.
 */
package app.ui.image

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.camera.face.main.R

class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each !! makes holder creation throw if the inflated layout lacks that id.
     */
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)!!
    val imageView: ImageView = itemView.findViewById(R.id.item_image)!!
    val titleView: TextView = itemView.findViewById(R.id.item_tv_image_text)!!
    val userCountView: TextView = itemView.findViewById(R.id.item_tv_user_count)!!
    val zanView: TextView = itemView.findViewById(R.id.item_tv_zan)!!
    val loadingView: TextView = itemView.findViewById(R.id.item_tv_loading)!!
}
