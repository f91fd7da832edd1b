/*
 * Handles the copy button click on the withdraw cash dialog. It decodes a string and reads the
 * copy button's text, then sends a tracking event and dismisses the dialog.
 */
package app.dialog.reward.action

import android.view.View
import android.widget.Button
import app.analytics.tracking.EventDispatcher
import app.lottery.databinding.ChangeBgPartBinding3
import app.strings.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import app.strings.StringDecoder

class WithdrawCashCopyListener(val dialog: WithdrawCashDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val str = StringDecoder.decode(byteArrayOf(), 68)
        // This cast throws if the dialog's binding is not a ChangeBgPartBinding3.
        val defaultText: Button = (dialog.binding as ChangeBgPartBinding3).copyButton
        // the result of this comparison is not used
        str == defaultText.text
        EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 243))
        dialog.dismiss()
    }
}
