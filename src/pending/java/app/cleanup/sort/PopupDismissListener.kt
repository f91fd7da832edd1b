/*
 * When the popup closes, resets the host's arrow to a down arrow, or does nothing if there is no
 * arrow view.
 */
package app.cleanup.sort

import android.widget.PopupWindow
import app.cleanup.res.R

class PopupDismissListener(val host: SortMenuHost) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        host.arrowView?.run {
            val bg = R.drawable.cleanup_icon_arrow_down_white
            setBackgroundResource(bg)
        }
    }
}
