/*
 * Common base for bindings whose layouts declare no variables: it tags the root and turns every
 * binding callback into a no-op.
 */
package app.cleaner.module.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** What the binding compiler writes into each media-clean binding that has no variables. */
abstract class CleanBindingBase(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Runs before a subclass's view lookups, so the root carries this binding as its dataBinding
     * tag from the start.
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
