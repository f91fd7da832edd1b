/*
 * Data binding for the envelope result layout: it exposes the RecyclerView and binds no variables.
 */
package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.scenes.R

/** Binding of scenes_fragment_landing_header_envelope, the red-envelope test's result list (EnvelopeFragment). */
class PlusMenuItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Looked up once at construction, and requireViewById throws if envelope_result_list is
     * absent.
     */
    val recyclerView: RecyclerView = root.requireViewById(R.id.envelope_result_list)

    init {
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * No variables exist, so every setVariable call is refused with false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
