/*
 * Two row bindings for the news list, one for text-only rows and one for rows with an image. Each
 * looks up its views once, when built from the inflated row root, so adapters read them as plain
 * fields.
 */
package app.news.ui.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.StaticBinding
import net.ixranix.qectswifi.R

/** Binding of news_item_news, a news row of text only (NewsItemAdapter). */
class NewsItemViews(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * requireViewById throws if the id is missing, so building a binding over the wrong row layout
     * fails here rather than later with a null.
     */
    val urlText: TextView = root.requireViewById(R.id.url_text)
    val subtitleText: TextView = root.requireViewById(R.id.subtitle_text)
    val authorText: TextView = root.requireViewById(R.id.author_text)
}

/** Binding of news_item_news_image, a news row with one image (NewsImageItemAdapter). */
class NewsImageItemViews(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val urlText: TextView = root.requireViewById(R.id.url_text)
    val authorText: TextView = root.requireViewById(R.id.author_text)
    val imageView: ImageView = root.requireViewById(R.id.image_view)
}
