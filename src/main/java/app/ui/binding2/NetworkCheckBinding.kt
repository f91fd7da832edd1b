/*
 * Wraps an already inflated header view, finding its two text views once at construction so
 * callers can set them directly; no data is bound, so every rebind hook is a no-op.
 */
package app.ui.binding2

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.scenes.R

/** Binding of scenes_fragment_landing_header_network_check, the landing's network-check header (NetworkCheckFragment). */
class NetworkCheckBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws IllegalArgumentException when the id is absent, so a wrong root fails
     * here and the tag below is never set.
     */
    val wifiCountText: TextView = root.requireViewById(R.id.network_check_wifi_count_text)
    val linkText: TextView = root.requireViewById(R.id.network_check_link_text)

    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false
}
