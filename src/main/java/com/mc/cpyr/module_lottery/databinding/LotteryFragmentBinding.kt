/*
 * Finds the lottery page's views once, when the binding is made. Nothing is bound through
 * variables, so each data-binding hook does nothing or returns false.
 */
package com.mc.cpyr.module_lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.widget.LotteryView

/** Binding of lottery_fragment_lottery, the lottery wheel page (LotteryFragment). */
class LotteryFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws when the layout has no view with this id.
     */
    val imageView: ImageView = root.requireViewById(R.id.image_view)
    val lotteryView: LotteryView = root.requireViewById(R.id.lottery_view)
    val goldView: MySelfGoldView = root.requireViewById(R.id.gold_view)
    val awardList: RecyclerView = root.requireViewById(R.id.lottery_award_list)

    init {
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Nothing to execute, since there are no binding expressions.
     */
    override fun executeBindings() {}

    /**
     * No fields are observed, so nothing asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Returns false for every id, since the binding has no variables.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    /**
     * false, since no binding is ever queued.
     */
    override fun hasPendingBindings(): Boolean = false

    companion object {
        /**
         * When attachToParent is false, parent is used only for layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LotteryFragmentBinding(null, inflater.inflate(R.layout.lottery_fragment_lottery, parent, attachToParent))
    }
}
