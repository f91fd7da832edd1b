/*
 * Handles a click on the money task dialog's close control by sending one tracking event and then
 * dismissing the dialog.
 */
package app.dialog.reward.action

import android.view.View
import app.analytics.tracking.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import app.strings.StringDecoder

class MoneyTaskCloseListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 188))
        dialog.dismiss()
    }
}
