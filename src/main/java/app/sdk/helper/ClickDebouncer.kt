package app.sdk.helper

import android.os.SystemClock
import android.view.View

/** Lets a view's clicks through only when they come at least [INTERVAL_MS] after the last one let through. */
object ClickDebouncer {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= INTERVAL_MS) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
