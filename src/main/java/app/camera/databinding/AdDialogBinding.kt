/*
 * Wraps the inflated camera_dialog_ad view and finds the ad container and the close button at
 * construction. The binding has no variables or observed fields, so every ViewDataBinding hook
 * does nothing or answers false.
 */
package app.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.ixranix.qectswifi.R

/** Binding of camera_dialog_ad: the ad dialog's ad container and its close button. */
class AdDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup throws if the layout lacks that id.
     */
    val adContainer: ViewGroup = root.requireViewById(R.id.adContainer)
    val btnClose: View = root.requireViewById(R.id.btnClose)

    /**
     * Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
     */
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * Inflates with a null binding component.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            AdDialogBinding(null, inflater.inflate(R.layout.camera_dialog_ad, parent, attach))
    }
}
