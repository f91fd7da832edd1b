/*
 * Click handler that records result code -2 on the countdown dialog, then dismisses it.
 */
package app.lottery.countdown

import android.view.View

class CloseButtonListener(val fragment: CountdownDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }

}
