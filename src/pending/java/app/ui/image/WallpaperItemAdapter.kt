/*
 * MultiType binder for AdItem rows: it creates a bare full-size FrameLayout per row and, on each
 * bind, has AdStyleTwoView fill it from the current url and ad requester.
 */
package app.ui.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.drakeet.multitype.ItemViewBinder

class WallpaperItemAdapter(val provider: AdRequester, url: String) :
    ItemViewBinder<AdItem, EmptyViewHolder>() {
    /**
     * Mutable, so later binds use whatever url was set last.
     */
    var url: String = url

    override fun onBindViewHolder(holder: EmptyViewHolder, item: AdItem) {
        // The item is not read; every ad row binds the same url and provider.
        AdStyleTwoView.bindContent(url, holder.itemView as ViewGroup, provider, ViewFactory(),
            ChangeBackgroundAdapter)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): EmptyViewHolder {
        return EmptyViewHolder(FrameLayout(parent.context).apply {
            // -1 is MATCH_PARENT for width and height.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            id = View.generateViewId()
            isSaveEnabled = false
        })
    }
}
