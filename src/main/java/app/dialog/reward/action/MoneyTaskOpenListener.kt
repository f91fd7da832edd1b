/*
 * Handles the open click on the money task dialog. It logs an event, then asks MoneyTaskHelper for
 * a status under a fixed scene string, using the dialog's child fragment manager. The callback
 * branches on the status ordinal: it loads a source with SourceEventHandler as the handler, closes
 * the dialog with result -2, or shows an error toast.
 */
package app.dialog.reward.action

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.analytics.tracking.EventDispatcher
import app.lottery.R
import app.lottery.ads.MoneyTaskHelper
import app.lottery.databinding.MoneyTaskDialogBinding
import app.lottery.goldfly.ModelSwitcher
import app.lottery.goldfly.ToastHelper
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class MoneyTaskOpenListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 31))
        val scene = StringDecoder.decode(byteArrayOf(), 232)
        MoneyTaskHelper.requestStatus(scene, dialog.childFragmentManager) {
            // dispatch on the ad status ordinal
            when (it.ordinal) {
                // Ordinals other than 3, 6 and 7 fall into the empty else branch, so those
                // statuses leave the dialog open with no feedback.
                3 -> {
                    EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 192))
                    ModelSwitcher.loadSource(SourceEventHandler)
                }
                6 -> {
                    dialog.dispatchResult(-2)
                    dialog.dismissAllowingStateLoss()
                }
                // The toast is anchored on btnAction, so the binding must be a
                // MoneyTaskDialogBinding or the cast throws.
                7 -> {
                    ToastHelper.instance.showToastPop(
                        dialog.getString(R.string.get_award_err),
                        (dialog.binding as MoneyTaskDialogBinding).btnAction
                    )
                }
                else -> {
                    //不处理
                }
            }
        }
    }
}
