/*
 * Binds FaceInfo items to full-screen detail images in a MultiType list. The userId chooses the
 * image source: one fixed value loads imageUrl, a second loads token, and for any other id no load
 * is started. Clicks on the container go to ItemClickListener.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.camera.face.info.FaceInfo
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperDetailAdapter(
    val listener: OnItemClickListener
) : ItemViewBinder<FaceInfo, WallpaperDetailHolder>() {

    /**
     * This is a plain interface, not a fun interface, so Kotlin callers implement it with an
     * object expression.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperDetailHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return WallpaperDetailHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperDetailHolder, faceInfo: FaceInfo) {
        // Each bind attaches a new listener, which replaces the one set for the holder's previous
        // item.
        holder.container.setOnClickListener(ItemClickListener(this, holder))

        // The checks run in order and the first match wins, so the token branch runs only when
        // this comparison fails.
        if (faceInfo.userId == o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 82)) {
            // Requests a bitmap at the full screen size reported by MiscUtils, not at the view's
            // measured size.
            Glide.with(holder.detailImage)
                .load(faceInfo.imageUrl)
                .override(
                    app.util.misc.MiscUtils.getScreenWidth(),
                    app.util.misc.MiscUtils.getScreenHeight()
                )
                .into(holder.detailImage)
        } else if (faceInfo.userId == oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 171)) {
            // In this branch, the token field is given to Glide as the load source instead of
            // imageUrl.
            Glide.with(holder.detailImage)
                .load(faceInfo.token)
                .override(
                    app.util.misc.MiscUtils.getScreenWidth(),
                    app.util.misc.MiscUtils.getScreenHeight()
                )
                .into(holder.detailImage)
        }
    }
}
