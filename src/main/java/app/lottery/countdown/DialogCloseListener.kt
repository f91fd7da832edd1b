/*
 * Click handler that sets result code -2 on the red packet fragment, then dismisses it.
 */
package app.lottery.countdown

import android.view.View

class DialogCloseListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }

}
