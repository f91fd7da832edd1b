/*
 * Looks up the banner template's five views once, when constructed from the inflated root, and
 * keeps them as fields for the banner holder.
 */
package app.ads.render.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_render_banner layout: the views that BannerAdHolder binds an ad into. */
class BannerAdBinding(val root: View) {
    /**
     * Each lookup uses requireViewById, which throws if the layout lacks that id.
     */
    val container: ViewGroup = root.requireViewById(R.id.container)
    val image: ImageView = root.requireViewById(R.id.image)
    val title: TextView = root.requireViewById(R.id.title)
    val actionView: View = root.requireViewById(R.id.action_view)
    val subtitle: TextView = root.requireViewById(R.id.subtitle)

    companion object {
        // JvmStatic lets Java callers call inflate on the class itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            BannerAdBinding(inflater.inflate(R.layout.ad_tpl_render_banner, parent, attach))
    }
}
