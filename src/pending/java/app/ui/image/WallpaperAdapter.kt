package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.face.main.R
import app.camera.face.info.FaceInfo
import app.sdk.common.helper.setDebouncedClickAction
import o0OOo0o.oOo00O00.o0O0O0O0.OO00

class WallpaperAdapter(
        private val listener: OnItemClickListener
) : o0OOo0o.oO0OOO.o0O0O0O0.OO00<FaceInfo, WallpaperViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, mediaItem: String)
    }

    override fun o0OOOooO(inflater: LayoutInflater, parent: ViewGroup): WallpaperViewHolder {
        return WallpaperViewHolder(inflater.inflate(R.layout.wallpaper_item_show_image, parent, false))
    }

    override fun OO00(holder: WallpaperViewHolder, item: FaceInfo) {
        holder.cardView.setDebouncedClickAction {  view ->
            val position = oooOO00(holder)
            if (position >= 0){
                listener.onItemClick(view, position, item.groupId)
            }
        }

        holder.apply {
            titleView.text = item.groupId
            userCountView.text = item.token
            zanView.text = item.createdAt
            loadingView.visibility = View.VISIBLE

            val lp = imageView.layoutParams
            lp.width = item.width
            lp.height = item.height
            imageView.layoutParams = lp

                // 有 faceId 时优先加载 faceId，否则加载 imageUrl
                val imgUrl = if (item.faceId.isNotEmpty()) item.faceId else item.imageUrl

                OO00.o0o00o(imageView)
                        .o00o00oO(imgUrl)
                        .oO00o0O(item.width, item.height)
                        .ooOo0oOO()
                        .oOOOo0O(HideOnLoadListener(this))
                        .oO0OOoOO(imageView)

        }

    }

}
