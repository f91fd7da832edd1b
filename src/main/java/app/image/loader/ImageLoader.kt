/*
 * Singleton wrapper over Glide. Every load method funnels into onPrimaryLoad, which builds one
 * request and adds the override, placeholder and error only when their arguments are set. The
 * three companion getters return the same lazily created instance.
 */
package app.image.loader

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image (URL, URI, data URI or resource) into an ImageView with Glide, sized when a size is given. */
class ImageLoader private constructor() {
    fun onPrimaryLoad(view: ImageView, model: Any?, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        var request = Glide.with(view).load(model)
        // Resizing needs both sides to be positive. For example, width 200 with height 0 skips
        // override, so Glide sizes the image to the view.
        if (width > 0 && height > 0) request = request.override(width, height)
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        request.into(view)
        return true
    }

    fun loadImageInternal(view: ImageView, model: Any?, placeholder: Int, width: Int, height: Int) =
        onPrimaryLoad(view, model, placeholder, 0, width, height)

    fun loadImage(view: ImageView, model: Any?) = onPrimaryLoad(view, model, 0, 0, 0, 0)

    companion object {
        val loader by lazy { ImageLoader() }

        @JvmStatic fun instance(): ImageLoader = loader
        @JvmStatic fun create(): ImageLoader = loader
        @JvmStatic fun getInstance(): ImageLoader = loader
    }
}
