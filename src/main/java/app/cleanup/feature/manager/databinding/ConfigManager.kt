/*
 * Binds the check-up row's four views directly on ViewDataBinding rather than on a shared base,
 * with the same no-op callbacks. Nothing is observed or bound, and setVariable refuses every
 * variable.
 */
package app.cleanup.feature.manager.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.feature.manager.R

/** Binding of cleanup_item_point, a check-up list row with its fix button (CleanupItemAdapter). */
class ConfigManager(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val iconView: ImageView = root.requireViewById(R.id.point_item_icon)
    val titleView: TextView = root.requireViewById(R.id.point_item_title)
    val descView: TextView = root.requireViewById(R.id.point_item_desc)
    val button: View = root.requireViewById(R.id.fixit_btn)

    /**
     * Placed after the lookups, so the root is tagged only once all four views have been found; a
     * missing id throws before any tag is set.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
