package base.log

import android.util.Log

/** Debug log of the app manager pages. */
object LogUtil {
    fun log(message: String) {
        Log.d("AppManager", message)
    }
}
