/*
 * Binds FaceInfo items into WallpaperViewHolder cards of a MultiType list. It fills the text
 * views, sizes the image view to the item's width and height, and loads the picture with Glide.
 * Debounced clicks go to the OnItemClickListener passed at construction, with the holder's current
 * position and the item's groupId.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.face.main.R
import app.camera.face.info.FaceInfo
import app.sdk.helper.setDebouncedClickAction
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperAdapter(
        private val listener: OnItemClickListener
) : ItemViewBinder<FaceInfo, WallpaperViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, mediaItem: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperViewHolder {
        return WallpaperViewHolder(inflater.inflate(R.layout.wallpaper_item_show_image, parent, false))
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, item: FaceInfo) {
        holder.cardView.setDebouncedClickAction {  view ->
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is negative when the holder is no longer bound to an item,
            // for example during removal, so such clicks are dropped.
            if (position >= 0){
                listener.onItemClick(view, position, item.groupId)
            }
        }

        holder.apply {
            titleView.text = item.groupId
            userCountView.text = item.token
            zanView.text = item.createdAt
            // The loading label is made visible again on every bind, because holders are reused
            // for other items.
            loadingView.visibility = View.VISIBLE

            val lp = imageView.layoutParams
            lp.width = item.width
            lp.height = item.height
            imageView.layoutParams = lp

                // 有 faceId 时优先加载 faceId，否则加载 imageUrl
                val imgUrl = if (item.faceId.isNotEmpty()) item.faceId else item.imageUrl

                // override uses the same width and height as the layout params, so the decoded
                // image matches the view size before centerCrop.
                Glide.with(imageView)
                        .load(imgUrl)
                        .override(item.width, item.height)
                        .centerCrop()
                        .listener(HideOnLoadListener(this))
                        .into(imageView)

        }

    }

}
