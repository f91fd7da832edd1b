package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.camera.face.info.ParcelRecord
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class ChangeBgAdapter(val listener: OnItemClickListener) : ItemViewBinder<ParcelRecord, WallpaperCardHolder>() {
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, userId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperCardHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return WallpaperCardHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperCardHolder, card: ParcelRecord) {
        o0OOo0o.o0O0O0O0.o0O0O0O0.oo0ooo0o.ooO00o0O_2.oooOO00(holder.image, ChangeBgClickListener(this, holder, card))
        holder.userCount.text = card.token
        holder.zanCount.text = card.subject
        holder.loadingText.text = card.owner
        holder.overlayView.visibility = View.VISIBLE
        val layoutParams = holder.cardView.layoutParams
        layoutParams.width = card.width
        layoutParams.height = card.height
        holder.cardView.layoutParams = layoutParams
        Glide.with(holder.cardView)
            .load(card.summary)
            .override(card.width, card.height)
            .ooOo0oOO()
            .oOOOo0O(ImageLoadListener(holder))
            .into(holder.cardView)
    }
}
