/*
 * Binding for a content-feed ad row. It passes component and root to StaticBinding, then looks up
 * its eight views once from root.
 */
package app.widget.hot.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.StaticBinding
import net.ixranix.qectswifi.R

/** Binding of news_item_news_ad, a content-feed ad row (NewsAdItemAdapter). */
class NewsItemBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * requireViewById throws when an id is missing, so every view here must exist in the row
     * layout; none of these fields is nullable.
     */
    val urlView: TextView = root.requireViewById(R.id.url_view)
    val container: View = root.requireViewById(R.id.container)
    val coverImage: ImageView = root.requireViewById(R.id.cover_image)
    val pathText: TextView = root.requireViewById(R.id.path_text)
    val extraText: TextView = root.requireViewById(R.id.extra_text)
    val logoImage: ImageView = root.requireViewById(R.id.logo_image)
    val actionButton: TextView = root.requireViewById(R.id.action_button)
    val footer: View = root.requireViewById(R.id.footer)
}
