/*
 * Finds the money task dialog's views once, when the binding is made. The binding has no variables
 * or observed fields, so every data-binding hook does nothing.
 */
package com.mc.cpyr.lib_common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of libcommon_dialog_money_task, the money task dialog (MoneyTaskDialog). */
class MoneyTaskBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws if the inflated layout lacks the id.
     */
    val ivClose: ImageView = root.requireViewById(R.id.iv_close)
    val tvDesc: TextView = root.requireViewById(R.id.tv_desc)
    val cashProgress: CashProgressLayout = root.requireViewById(R.id.cash_progress)
    val tvProgressTip: TextView = root.requireViewById(R.id.tv_progress_tip)
    val btnAction: TextView = root.requireViewById(R.id.btn_action)

    init {
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * No bound expressions, so there is nothing to run.
     */
    override fun executeBindings() {}

    /**
     * No observed fields, so no change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * false tells callers that no variable has this id.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    /**
     * Always false, since nothing is ever pending.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * With attachToParent false, parent only supplies layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MoneyTaskBinding(null, inflater.inflate(R.layout.libcommon_dialog_money_task, parent, attachToParent))
    }
}
