/*
 * Inflates the video ad template and resolves its views once. A missing id throws during
 * construction, and inflate passes parent and attach straight to the inflater.
 */
package app.platform.feature.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.ixranix.qectswifi.R

/** Binding of the ad_tpl_news_video layout: the views that VideoAdHolder binds an ad into. */
class VideoBinding(val root: View) {
    val action: View = root.requireViewById(R.id.action)
    val image: ImageView = root.requireViewById(R.id.image)
    val title: TextView = root.requireViewById(R.id.title)
    val container: ViewGroup = root.requireViewById(R.id.container)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            VideoBinding(inflater.inflate(R.layout.ad_tpl_news_video, parent, attach))
    }
}
