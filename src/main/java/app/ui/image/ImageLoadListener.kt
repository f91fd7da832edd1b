/*
 * Glide request listener that hides a WallpaperCardHolder's loading text once an image is ready.
 * Both callbacks return false, so Glide still sets the resource, or the error handling, on the
 * target itself.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(private val loadingView: WallpaperCardHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // On failure the loading text is left as it is.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        loadingView.loadingText.visibility = View.GONE

        return false
    }
}
