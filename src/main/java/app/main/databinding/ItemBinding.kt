/*
 * Looks up a category row's icon, label, subtitle and action views once, from the inflated row
 * root, and leaves the rest to the StaticBinding base. Any missing id throws while the binding is
 * built.
 */
package app.main.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.main.R
import app.cleanup.res.databinding.StaticBinding

/** Binding of cleanup_item_menu, a WeChat/QQ category row (CleanupItemAdapter). */
class ItemBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    val icon: View = root.requireViewById(R.id.tx_menu_icon)
    val label: TextView = root.requireViewById(R.id.tx_menu_label)
    val subtitle: TextView = root.requireViewById(R.id.tx_menu_subtitle)
    val action: TextView = root.requireViewById(R.id.tx_menu_action)
}
