/*
 * Caches one wallpaper card's child views so adapter code can bind them; the card click handler
 * passes this holder back to the adapter to find its position.
 */
package app.ui.image

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.camera.R

// Holder，持有列表项里各视图引用，减少 findViewById 调用
class WallpaperCardHolder(v: View) : RecyclerView.ViewHolder(v) {
    /**
     * Each lookup ends in !!, so a layout lacking any of these ids throws at holder creation.
     */
    val cardView = v.findViewById<CardView>(R.id.item_card_view)!!
    val image = v.findViewById<ImageView>(R.id.item_image)!!

    val overlayView = v.findViewById<ImageView>(R.id.item_model)!!

    val imageText = v.findViewById<TextView>(R.id.item_tv_image_text)!!
    val userCount = v.findViewById<TextView>(R.id.item_tv_user_count)!!
    val zanCount = v.findViewById<TextView>(R.id.item_tv_zan)!!
    val loadingText = v.findViewById<TextView>(R.id.item_tv_loading)!!
}
