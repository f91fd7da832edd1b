/*
 * Handles a click on the withdraw cash dialog's close control by sending one tracking event, then
 * dismissing the dialog.
 */
package app.dialog.reward.action

import android.view.View
import app.analytics.tracking.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.strings.StringDecoder

class WithdrawCashCloseListener(val dialog: WithdrawCashDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 138))
        dialog.dismiss()
    }
}
