/*
 * Inflates the image-and-text ad template and looks up its views once by id, throwing at
 * construction if one is missing. inflate passes parent and attach straight to the inflater.
 */
package app.platform.feature.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_news_image_text layout: the views that ImageTextAdHolder binds an ad into. */
class ImageTextBinding(val root: View) {
    val title: TextView = root.requireViewById(R.id.title)
    val action: View = root.requireViewById(R.id.action)
    val container: ViewGroup = root.requireViewById(R.id.container)
    val image: ImageView = root.requireViewById(R.id.image)
    val footer: TextView = root.requireViewById(R.id.footer)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ImageTextBinding(inflater.inflate(R.layout.ad_tpl_news_image_text, parent, attach))
    }
}
