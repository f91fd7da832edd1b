/*
 * Looks up the list page's three views once, at construction, and registers itself on the root as
 * that view's data binding. No variables or observable fields are bound, so every binding callback
 * is empty or answers false.
 */
package app.suite.module.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.suite.module.cleanup.R

/** Binding of cleanup_fragment_point, the check-up list (PointFragment). */
class PointBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * View.requireViewById needs API 28 or later and throws when the id is missing. A layout
     * without one of these ids therefore fails while the binding is being built, not later when
     * the view is used.
     */
    val recyclerView: RecyclerView = root.requireViewById(R.id.point_recycler_view)
    val countText: TextView = root.requireViewById(R.id.point_count_text)
    val emptyText: TextView = root.requireViewById(R.id.point_empty_text)

    init {
        // Storing the binding under the data-binding tag key lets DataBindingUtil.getBinding(root)
        // return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    /**
     * With no pending bindings reported, executePendingBindings never has any work to do here.
     */
    override fun hasPendingBindings(): Boolean = false
}
