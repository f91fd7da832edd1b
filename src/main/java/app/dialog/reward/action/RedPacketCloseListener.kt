/*
 * Reports result -2 to the red packet dialog, then dismisses it even when its state is already
 * saved.
 */
package app.dialog.reward.action

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketCloseListener(val dialog: RedPacketDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dispatchResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
