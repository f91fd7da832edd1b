/*
 * Click handler that passes the host dialog's non-null message to DialogPrefs.savePending, then
 * dismisses that dialog.
 */
package app.dialog

import android.view.View
import app.store.DialogPrefs
import app.strings.StringDecoder

internal class ConfirmClickListener(
    private val dialog: PermissionDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogPrefs.savePending(dialog.message!!, StringDecoder.decode(byteArrayOf(), 218))
        dialog.dismiss()
    }
}
