/*
 * Two view bindings for news rows. Each extends StaticBinding and looks up its child views by id
 * once, at construction. requireViewById throws if the root lacks one of the ids, so the layout
 * passed as root must contain every id its class reads. The three-image row and the video row
 * share the url_text and author_text ids.
 */
package app.ui.widget.hot.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.StaticBinding
import net.ixranix.qectswifi.R

/** Binding of news_item_news_image3, a news row with three images (NewsImageAdapter). */
class NewsImageBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val urlText: TextView = root.requireViewById(R.id.url_text)
    val authorText: TextView = root.requireViewById(R.id.author_text)
    val tagsLayout: View = root.requireViewById(R.id.tags_layout)
    val image1: ImageView = root.requireViewById(R.id.image1)
    val image2: ImageView = root.requireViewById(R.id.image2)
    val image3: ImageView = root.requireViewById(R.id.image3)
}

/** Binding of news_item_news_video, a video news row (NewsVideoAdapter). */
class NewsVideoBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val urlText: TextView = root.requireViewById(R.id.url_text)
    val thumbnail: ImageView = root.requireViewById(R.id.thumbnail)
    val authorText: TextView = root.requireViewById(R.id.author_text)
}
