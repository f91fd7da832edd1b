/*
 * One-shot layout listener that, once the gift dialog lays out, attaches the supplier's value to
 * the root and the open button with pixel offsets.
 */
package app.lottery.countdown

import android.view.View
import app.lottery.databinding.GiftBigDialogBinding
import widget.util.DisplayUtil

class ButtonLayoutListener(val fragment: GiftBigDialogFragment) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps attach from running again on later layout passes.
        view.removeOnLayoutChangeListener(this)
        // If the button is 300 px wide and dp2px gives 120 for 40, offsetX is 150 - 120 = 30.
        val offsetX = (fragment.requireBinding() as GiftBigDialogBinding).btnOpen.width / 2 -

                DisplayUtil.dp2px(fragment.requireActivity(), 40)
        val offsetY = DisplayUtil.dp2px(fragment.requireActivity(), 10)
        fragment.supplier.value.attach(
            (fragment.requireBinding() as GiftBigDialogBinding).clRoot,
            (fragment.requireBinding() as GiftBigDialogBinding).btnOpen,
            offsetX,
            offsetY
        )
    }
}
