/*
 * ViewDataBinding with no variables over plus_menu_item: the constructor finds both views by id,
 * with requireViewById throwing if either is missing, and stores itself under the root's
 * dataBinding tag. Every binding hook is empty or returns false, so setVariable accepts nothing.
 */
package app.ad.flow.unlock.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.ixranix.qectswifi.R

/** Binding of plus_menu_item: the unlock page's ad container and close button. */
class PlusMenuItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val adContainer: ViewGroup = root.requireViewById(R.id.adContainer)
    val closeButton: View = root.requireViewById(R.id.closeButton)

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
         * With attach true the inflater returns parent, so parent becomes the root that is
         * searched and tagged.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PlusMenuItemBinding(null, inflater.inflate(R.layout.plus_menu_item, parent, attach))
    }
}
