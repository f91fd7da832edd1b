/*
 * Click handler that tells the dialog's listener, if one is set, to cancel and then dismisses the
 * dialog.
 */
package app.cleanup.album

import android.view.View

class CancelClickListener2(private val dialog: RecycledCleanupDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.listener?.cancel()
        dialog.dismiss()
    }
}
