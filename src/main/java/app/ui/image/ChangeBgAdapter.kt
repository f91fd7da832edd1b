/*
 * Binds ParcelRecord cards to wallpaper tiles in a MultiType list. Each tile is sized to the
 * record's width and height, shows three text fields, and loads the record's summary as an image
 * with Glide. Clicks on the image go to ChangeBgClickListener, and ImageLoadListener receives the
 * load result.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.camera.face.info.ParcelRecord
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class ChangeBgAdapter(val listener: OnItemClickListener) : ItemViewBinder<ParcelRecord, WallpaperCardHolder>() {
    /**
     * Declared as a fun interface, so a lambda can serve as the listener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, userId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperCardHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return WallpaperCardHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperCardHolder, card: ParcelRecord) {
        holder.image.setOnClickListener(ChangeBgClickListener(this, holder, card))
        holder.userCount.text = card.token
        holder.zanCount.text = card.subject
        holder.loadingText.text = card.owner
        // Reset on every bind, because holders are recycled and may still carry the state of a
        // previous item.
        holder.overlayView.visibility = View.VISIBLE
        val layoutParams = holder.cardView.layoutParams
        layoutParams.width = card.width
        layoutParams.height = card.height
        holder.cardView.layoutParams = layoutParams
        // Decoding at the card's own size with centerCrop matches the bitmap to the tile
        // dimensions set just above.
        Glide.with(holder.cardView)
            .load(card.summary)
            .override(card.width, card.height)
            .centerCrop()
            .listener(ImageLoadListener(holder))
            .into(holder.image)
    }
}
