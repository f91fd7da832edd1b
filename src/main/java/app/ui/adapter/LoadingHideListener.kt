/*
 * Glide request listener that hides a row's loading label once its image is ready. On a failed
 * load the label is left visible.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.camera.face.main.R

class LoadingHideListener(val holder: BaseViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        // False means Glide still puts the drawable into the target itself.
        return false
    }
}
