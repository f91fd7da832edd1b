/*
 * Data binding for the one-key landing header: it exposes only the root view and binds nothing.
 */
package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of scenes_fragment_landing_header_one_key_clean, the one-key landing's header (LandingHeaderOneKeyFragment): its root only. */
class LandingHeaderOneKeyBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    /**
     * The 0 passed to the super constructor means there are no observed fields, so no change ever
     * needs handling.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
