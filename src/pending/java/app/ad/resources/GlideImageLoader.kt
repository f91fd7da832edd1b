/*
 * Each load builds a request from the view's context and the model, lets a block set size,
 * placeholder, error and a transform, then calls configure and into on the view. loadInto and
 * loadIntoWithCallback differ only in calling transformDefault or transformAlternate. Both return
 * true without checking the outcome.
 */
package app.ad.resources

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadHandler
import app.image.request.ImageRequests
import app.image.request.ViewAnimator

class GlideImageLoader : ImageLoadHandler {
    fun loadWith(
        view: ImageView,
        model: Any,
        block: (ViewAnimator<Drawable>, ViewAnimator<Drawable>) -> Unit,
    ) {
        val builder = ImageRequests.with(view.context).load(model)
        // The same builder is passed as both arguments, so thumbnailBuilder is only an alias for
        // builder.
        block(builder, builder)
        builder.configure()
        builder.into(view)
    }

    override fun loadInto(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int,
    ): Boolean {
        loadWith(view, model) { builder, thumbnailBuilder ->
            applySize(builder, width, height, placeholderRes, errorRes)
            builder.transformDefault()
        }
        return true
    }

    override fun loadIntoWithCallback(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int,
    ): Boolean {
        loadWith(view, model) { builder, thumbnailBuilder ->
            applySize(builder, width, height, placeholderRes, errorRes)
            builder.transformAlternate()
        }
        return true
    }

    // Falls back to the empty icon when no placeholder or error resource is given.
    private fun applySize(
        builder: ViewAnimator<Drawable>,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ) {
        // Resize is applied only when both sides are positive, so a 300x0 request leaves the size
        // unset.
        if (width > 0 && height > 0) {
            builder.resize(width, height)
        }
        if (placeholderRes != 0) {
            builder.placeholder(placeholderRes)
        } else {
            builder.placeholder(AdResourceIds.api_icon_image_empty)
        }
        if (errorRes != 0) {
            builder.error(errorRes)
        } else {
            builder.error(AdResourceIds.api_icon_image_empty)
        }
    }
}
