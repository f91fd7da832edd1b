/*
 * Click handler that passes -2 to the dialog's dispatchResult and then closes the dialog.
 */
package app.lottery.countdown

class CloseClickListener(val dialog: RedPacketSuccessDialog) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        dialog.dispatchResult(-0x2)
        dialog.dismissAllowingStateLoss()
    }
}
