/*
 * Inflates the simple media ad template and resolves its views once when the binding is built.
 * requireViewById throws at once if the layout lacks any of them, so the holder never sees a null
 * view.
 */
package app.platform.feature.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_news_media_simple layout: the views that MediaSimpleAdHolder binds an ad into. */
class MediaSimpleBinding(val root: View) {
    val image: ImageView = root.requireViewById(R.id.image)
    val container: ViewGroup = root.requireViewById(R.id.container)
    val title: TextView = root.requireViewById(R.id.title)
    val footer: TextView = root.requireViewById(R.id.footer)
    val action: View = root.requireViewById(R.id.action)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            MediaSimpleBinding(inflater.inflate(R.layout.ad_tpl_news_media_simple, parent, attach))
    }
}
