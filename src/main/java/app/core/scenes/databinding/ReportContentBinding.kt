/*
 * Finds the report button once, when the binding is built; requireViewById throws if the layout
 * lacks it. With no variables, every binding hook does nothing and nothing is ever pending.
 */
package app.core.scenes.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.core.scenes.R

/** Binding of scenes_fragment_landing_content_report, the landing page's report content (ReportContentFragment). */
class ReportContentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val button: Button = root.requireViewById(R.id.report_content_button)

    init {
        // Storing this binding under the data-binding tag id lets DataBindingUtil.getBinding
        // return it from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
