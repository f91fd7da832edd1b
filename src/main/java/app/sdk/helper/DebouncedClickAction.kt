package app.sdk.helper

import android.os.SystemClock
import android.view.View

/**
 * The extension form of setDebouncedClickAction that these callers use: only the first click
 * within each 500 ms window is delivered, as ClickDebouncer.kt does.
 */
fun View.setDebouncedClickAction(action: (View) -> Unit) {
    var last = -500L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            action(v)
        }
    }
}
