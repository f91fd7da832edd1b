/*
 * Wraps the inflated prompt, finding the progress bar on the whole page and the empty view through
 * a holder scoped to the content view; no data is bound, so the overrides report nothing pending
 * and accept no variables.
 */
package app.ui.binding2

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R

/** Binding of scenes_fragment_security_check, the Wi-Fi security-check prompt (SecurityCheckFragment). */
class SecurityCheckBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    class Content(val root: View) {
        /**
         * Searched from the content view, so the empty view must be its descendant, not a sibling
         * elsewhere on the page.
         */
        val emptyView: TextView = root.requireViewById(R.id.security_check_empty_view)
    }

    val progressBar: ProgressBar = root.requireViewById(R.id.security_check_progress)
    val contentBinding = Content(root.requireViewById(R.id.security_check_content))

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
