/*
 * Looks up the native ad template's five views once and keeps them for the holder that fills them.
 */
package app.ads.render.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_render_native layout: the views that NativeAdHolder binds an ad into. */
class NativeAdBinding(val root: View) {
    /**
     * requireViewById throws on a missing id, so the binding fails at construction rather than on
     * first use.
     */
    val container: ViewGroup = root.requireViewById(R.id.container)
    val image: ImageView = root.requireViewById(R.id.image)
    val title: TextView = root.requireViewById(R.id.title)
    val footer: TextView = root.requireViewById(R.id.footer)
    val actionView: View = root.requireViewById(R.id.action_view)

    companion object {
        // JvmStatic lets Java call inflate on the class itself.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NativeAdBinding(inflater.inflate(R.layout.ad_tpl_render_native, parent, attach))
    }
}
