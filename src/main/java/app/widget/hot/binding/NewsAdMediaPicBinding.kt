/*
 * Looks up the five views of the media-picture ad template once from the inflated root; inflate
 * builds that root from news_ad_tmpl_media_pic.
 */
package app.widget.hot.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the news_ad_tmpl_media_pic layout: the views that NewsAdMediaPicHolder binds an ad into. */
class NewsAdMediaPicBinding(val root: View) {
    /**
     * requireViewById throws IllegalArgumentException if an id is absent, so a mismatched layout
     * fails when the binding is made.
     */
    val containerView: ViewGroup = root.requireViewById(R.id.container_view)
    val titleView: TextView = root.requireViewById(R.id.title_view)
    val footerView: TextView = root.requireViewById(R.id.footer_view)
    val actionView: View = root.requireViewById(R.id.action_view)
    val imageView: ImageView = root.requireViewById(R.id.image_view)

    companion object {
        // When attach is true and a parent is given, inflate returns the parent, and the lookups
        // search the whole parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NewsAdMediaPicBinding(inflater.inflate(R.layout.news_ad_tmpl_media_pic, parent, attach))
    }
}
