/*
 * Exposes the media grid screen's views as typed fields, looked up once when the binding is built.
 * If the layout is missing any of the ten ids, construction throws. Binding behaviour comes from
 * CleanBindingBase, so this class only adds lookups.
 */
package app.cleaner.resources.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.module.databinding.CleanBindingBase
import app.cleaner.resources.R

/** Binding of cleanup_fragment_media_clean (CyleLorFragment, the media grid). */
class CyleLorBinding(component: DataBindingComponent?, root: View) : CleanBindingBase(component, root) {
    val titleText: TextView = root.requireViewById(R.id.title_text)
    val countText: TextView = root.requireViewById(R.id.count_text)
    /**
     * Declared as plain View, so callers get only View methods unless they cast.
     */
    val selectButton: View = root.requireViewById(R.id.select_button)
    val selectBox: View = root.requireViewById(R.id.select_box)
    val recyclerView: RecyclerView = root.requireViewById(R.id.recycler_view)
    val emptyView: View = root.requireViewById(R.id.empty_view)
    val titleView: TextView = root.requireViewById(R.id.title_view)
    val iconView: ImageView = root.requireViewById(R.id.icon_view)
    val contentView: View = root.requireViewById(R.id.content_view)
    val actionView: View = root.requireViewById(R.id.action_view)
}
