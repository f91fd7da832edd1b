/*
 * Looks up the delay row's five views once, at construction, and registers itself on the root. It
 * has no variables, so every data-binding hook does nothing.
 */
package app.junk.detail.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R

/** Binding of scenes_item_host_delay, a delay row (SceneAdapter): icon, name, delay level, loader and value. */
class CleanupMenuViewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws when an id is missing from the row layout, so a layout change fails
     * here, at construction.
     */
    val icon: ImageView = root.requireViewById(R.id.host_delay_icon)
    val title: TextView = root.requireViewById(R.id.host_delay_title)
    val delayLevel: TextView = root.requireViewById(R.id.host_delay_level)
    val progress: ProgressBar = root.requireViewById(R.id.host_delay_progress)
    val delayValue: TextView = root.requireViewById(R.id.tv_status)

    init {
        // This tag lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
