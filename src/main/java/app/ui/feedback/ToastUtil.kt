/*
 * Posts the toast to the main looper, so callers on any thread get it shown after the call
 * returns.
 */
package app.ui.feedback

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.context2.AppContext

/** Shows a short toast from any thread. */
object ToastUtil {
    @JvmStatic
    fun showOnMainThread(msg: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(AppContext.getAppContext(), msg, Toast.LENGTH_SHORT).show() }
    }
}
