/*
 * Glide request listener that hides the owning wallpaper holder's loading view once a drawable
 * arrives; a failed load leaves that view showing.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

//图片加载完成后隐藏加载提示
class HideOnLoadListener(
    val owner: WallpaperViewHolder) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        owner.loadingView.visibility = View.GONE
        // Returning false lets Glide still put the drawable on its target.
        return false
    }

    /**
     * Returning false lets Glide notify the target of the failure as usual.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: com.bumptech.glide.request.target.Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false
}
