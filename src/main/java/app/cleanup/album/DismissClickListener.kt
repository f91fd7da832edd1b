/*
 * Click handler that only closes the dialog, without notifying any listener.
 */
package app.cleanup.album

import android.view.View

class DismissClickListener(private val dialog: RecycledCleanupDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
