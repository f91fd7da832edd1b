/*
 * ViewDataBinding with no variables over unlock_red_pack_plus: the constructor finds the page
 * container, both ad containers and the close button by id, and requireViewById throws if any is
 * missing; it then stores itself under the root's dataBinding tag. Its hooks do nothing, and
 * setVariable accepts no value.
 */
package app.ad.flow.unlock.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import net.ixranix.qectswifi.R

/** Binding of unlock_red_pack_plus: the red-pack unlock page: its two ad containers, the page behind them and the close button. */
class UnlockRedPackPlusBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val container: ViewGroup = root.requireViewById(R.id.container)
    val firstAdContainer: ViewGroup = root.requireViewById(R.id.firstAdContainer)
    val secondAdContainer: ViewGroup = root.requireViewById(R.id.secondAdContainer)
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
         * attach is handed to the inflater; when it is true the inflater returns parent, which
         * then becomes the root that is searched and tagged.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            UnlockRedPackPlusBinding(null, inflater.inflate(R.layout.unlock_red_pack_plus, parent, attach))
    }
}
