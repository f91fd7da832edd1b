/*
 * Defines StaticBinding, the shared base for variable-free layouts, and the WeChat/QQ junk-list
 * binding built on it. A subclass only declares its view fields, while the base tags the root and
 * keeps every binding callback empty.
 */
package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.res.R

/** A binding of a layout without variables, as the binding compiler leaves it: it binds its views once. */
abstract class StaticBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Runs before any subclass field is looked up, so the root is already tagged even if a later
     * lookup throws.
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

/** Binding of cleanup_tx_junk_container, the WeChat/QQ junk lists (AdViewBinding). */
class CleanRowView(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {
    /**
     * The nine views are resolved once, in declaration order; the first missing id throws and ends
     * construction.
     */
    val expandButton: View = root.requireViewById(R.id.tx_expand_button)
    val arrowIcon: View = root.requireViewById(R.id.tx_arrow_icon)
    val topRecycler: RecyclerView = root.requireViewById(R.id.tx_top_recycler)
    val bottomRecycler: RecyclerView = root.requireViewById(R.id.tx_bottom_recycler)
    val actionText: TextView = root.requireViewById(R.id.tx_action_text)
    val listLayout: View = root.requireViewById(R.id.tx_list_layout)
    val emptyView: View = root.requireViewById(R.id.tx_empty_view)
    val sizeText: TextView = root.requireViewById(R.id.tx_selected_size)
    val totalSize: TextView = root.requireViewById(R.id.tx_total_size)
}
