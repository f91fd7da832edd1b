/*
 * Gives an age group's header its title, arrow and toggle views, each found once through
 * requireViewById so a missing id throws; CleanBindingBase supplies the binding callbacks.
 */
package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.cleaner.module.databinding.CleanBindingBase
import app.cleanup.res.R

/** Binding of cleanup_item_media_catogry (an age group's header). */
class MediaCategoryBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val titleText: TextView = root.requireViewById(R.id.title_text)
    val arrowView: View = root.requireViewById(R.id.arrow_view)
    val toggleView: View = root.requireViewById(R.id.toggle_view)
}
