/*
 * The view loads its url through ImageLoader from onLayout, and compareAndSet on the loaded flag
 * lets only the first layout after each new url start a request. setImageUrl clears that flag and
 * requests a layout, which triggers the reload.
 */
package app.ui.scale

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean

class UrlImageView(context: Context) : AppCompatImageView(context) {
    var url: String = ""
    val loaded = AtomicBoolean(false)

    // Starts the load once per URL, sized to the view or to a 360x640dp fallback when not yet sized.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (url.isNotEmpty() && loaded.compareAndSet(false, true)) {
            if (w <= 0 && h <= 0) {
                // Adding 0.5 rounds dp to pixels; at density 3 the width is 1080.5, truncated to
                // 1080.
                val screenW = Resources.getSystem().displayMetrics.density * 360f + 0.5f
                val screenH = Resources.getSystem().displayMetrics.density * 640f + 0.5f
                ImageLoader.instance().loadImageInternal(this, url, 0, screenW.toInt(), screenH.toInt())
            } else {
                // A 300x200 view requests a 300x300 square.
                val size = Math.max(w, h)
                ImageLoader.instance().loadImageInternal(this, url, 0, size, size)
            }
        }
    }

    fun setImageUrl(url: String) {
        if (url != this.url) {
            this.url = url
            this.loaded.set(false)
            requestLayout()
        }
    }

}
