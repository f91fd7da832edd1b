/*
 * Looks up the big gift dialog's views once, when the binding is built, and keeps them as fields
 * for the dialog code. The layout has no variables or observable fields, so every data-binding
 * hook does nothing. inflate is the entry point: it inflates the layout and wraps its root.
 */
package app.lottery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.lottery.R
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/** Binding of lottery_dialog_gift_big, the big gift dialog (GiftBigDialogFragment). */
class GiftBigDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * requireViewById throws IllegalArgumentException when the layout lacks the id, so a missing
     * view fails at inflate time rather than on first use.
     */
    val closeView: ImageView = root.requireViewById(R.id.close_view)
    val topImage: LottieAnimationView = root.requireViewById(R.id.top_image)
    val bottomImage: LottieAnimationView = root.requireViewById(R.id.bottom_image)
    val goldView: MySelfGoldView = root.requireViewById(R.id.gold_view)
    val rewardText: TextView = root.requireViewById(R.id.reward_text)
    val confirmButton: TextView = root.requireViewById(R.id.gift_confirm_button)
    val adContainer: ViewGroup = root.requireViewById(R.id.ad_container)

    init {
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            GiftBigDialogBinding(null, inflater.inflate(R.layout.lottery_dialog_gift_big, parent, attachToParent))
    }
}
