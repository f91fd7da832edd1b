/*
 * Wraps the inflated camera_dialog_tips view and finds its title, its message, and the positive
 * and neutral buttons at construction. With no variables or observed fields, the ViewDataBinding
 * hooks do nothing and report nothing pending.
 */
package app.camera.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.ixranix.qectswifi.R

/** Binding of camera_dialog_tips: the tips dialog's title, message and its two buttons. */
class TipsDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each lookup throws if the layout lacks that id, so a mismatched layout fails as soon as the
     * binding is created.
     */
    val tvTitle: TextView = root.requireViewById(R.id.tvTitle)
    val tvMessage: TextView = root.requireViewById(R.id.tvMessage)
    val btnPositive: View = root.requireViewById(R.id.btnPositive)
    val btnNeutral: View = root.requireViewById(R.id.btnNeutral)

    /**
     * The tag lets DataBindingUtil.getBinding return this binding for the root view.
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
            TipsDialogBinding(null, inflater.inflate(R.layout.camera_dialog_tips, parent, attach))
    }
}
