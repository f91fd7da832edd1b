/*
 * Finds the task card's title, subtitle and list views at construction and registers itself on the
 * root, so data-binding lookups return it. No data is bound, so every binding callback is empty or
 * answers false.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.scenes.R

/** Binding of scenes_fragment_task, the scene's task card (app.task.ui.TaskFragment). */
class CardBaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup throws when its id is absent from the inflated view, so a layout without these
     * ids fails at construction.
     */
    val titleView: TextView = root.requireViewById(R.id.task_title_tv)
    val subtitleView: TextView = root.requireViewById(R.id.task_desc_tv)
    val recyclerView: RecyclerView = root.requireViewById(R.id.task_recycler)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Does nothing here, so calling it never schedules a rebind.
     */
    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
