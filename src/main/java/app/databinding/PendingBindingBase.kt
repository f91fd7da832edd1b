/*
 * A subclass calls requestRebind when a variable changes; that sets the dirty flag and lets the
 * framework schedule executeBindings, which clears the flag and calls bindViews.
 * hasPendingBindings reports the flag until that pass has run.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * What the binding compiler writes into each binding with variables: a rebind is pending from a
 * setter's request (or invalidateAll, or a field change) until executeBindings has run.
 */
abstract class PendingBindingBase(component: DataBindingComponent?, root: View, localFieldCount: Int = 0) :
    ViewDataBinding(component, root, localFieldCount) {
    private var dirty = false

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /** Sets the views from the variables. */
    protected abstract fun bindViews()

    final override fun executeBindings() {
        // Cleared before bindViews, so a requestRebind made during binding sets it again and is
        // not lost.
        dirty = false
        bindViews()
    }

    override fun requestRebind() {
        dirty = true
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    /**
     * Only marks the binding dirty; with no per-field flags there is nothing finer to reset.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = dirty
}
