/*
 * Closes the gift dialog on click, first setting its result code to -2.
 */
package app.lottery.countdown

import android.view.View

class CancelClickListener(val fragment: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
