/*
 * Gives a grid cell its thumbnail, icon, check box and info text, each looked up once through
 * requireViewById, which throws on a missing id; CleanBindingBase handles the rest.
 */
package app.cleanup.presenter.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.cleaner.module.databinding.CleanBindingBase

/** Binding of cleanup_item_media_child (a picture or video of the grid). */
class MediaItemBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val thumbnail: ImageView = root.requireViewById(R.id.thumbnail)
    val icon: View = root.requireViewById(R.id.media_icon)
    val box: View = root.requireViewById(R.id.box)
    val info: TextView = root.requireViewById(R.id.media_info)
}
