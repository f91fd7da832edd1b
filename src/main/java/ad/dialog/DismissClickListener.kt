/*
 * On a click, logs an info entry. Only when the dialog's autoShow parameter is set does it
 * dispatch result -2 to the dialog and dismiss it, allowing state loss.
 */
package ad.dialog

import android.view.View
import app.crash.handler.Logger
import app.strings.StringDecoder
import oOo00O00.oOOOo0O.o0O0O0O0

internal class DismissClickListener(
    private val dialog: AdDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 68), o0O0O0O0.oOOoOOOO(byteArrayOf(), 107))
        if (dialog.params.autoShow) {
            dialog.dispatchResult(-2)
            dialog.dismissAllowingStateLoss()
        }
    }
}
