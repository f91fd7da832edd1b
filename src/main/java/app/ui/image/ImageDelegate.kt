/*
 * A MultiType binder that shows an ad inside each list item. It creates an empty full-width
 * container per item, and on bind asks AdLoader to load the ad for imageUrl into that container.
 * The ad is sized from the item's width and height and tied to the delegate lifecycle.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.loader.AdLoader
import app.ads.camera.style.CameraAdWaterfallStyle
import com.drakeet.multitype.ItemViewBinder
import app.ui.host.impl.ViewGroupHost
import androidx.lifecycle.LifecycleOwner

/**
 * 在条目容器中加载广告
 */
class ImageDelegate(val delegate: LifecycleOwner, private var imageUrl: String) :
    ItemViewBinder<ImageSize, EmptyViewHolder>() {

    override fun onBindViewHolder(holder: EmptyViewHolder, item: ImageSize) {
        // Every bind starts a new load into the holder's container, and the trailing callback
        // ignores the result.
        AdLoader.getInstance().loadAd(imageUrl, ViewGroupHost(holder.itemView as ViewGroup), delegate,
            CameraAdWaterfallStyle(item.width, item.height)
        ) {
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder {
        return EmptyViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each container gets a unique id, and state saving is turned off so restoring the
            // view hierarchy applies no saved state to it.
            this.id = View.generateViewId()
            isSaveEnabled = false
        })

    }

}
