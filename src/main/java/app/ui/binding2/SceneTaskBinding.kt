/*
 * Wraps one inflated task row and finds its title and two status views once, so the adapter can
 * update them on each bind without searching again; nothing is bound from data.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R

/** Binding of scenes_item_task, one task row of the task card (TaskSceneAdapter): its name, done mark, running mark. */
class SceneTaskBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val titleText: TextView = root.requireViewById(R.id.scenes_task_title)
    val firstStatus: View = root.requireViewById(R.id.scenes_task_first_status)
    val secondStatus: View = root.requireViewById(R.id.scenes_task_second_status)

    init {
        // Runs after the three property lookups, so the tag appears only on a row whose views were
        // all found.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
