/*
 * Dialog key listener that consumes Back events whose repeat count is zero, so Back does not close
 * the dialog; event must be non-null for Back.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * description: Dialog 返回拦截器
 */
object BackKeyBlocker : DialogInterface.OnKeyListener {
    override fun onKey(dlg: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
    }
}
