/*
 * Throttles a view's clicks so only the first in each INTERVAL_MS window runs the action; the
 * listener form delegates to the action form.
 */
package app.sdk.helper

import android.view.View
import app.binding.ui.view.ViewClickSource
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/** Lets through only the first click of each [INTERVAL_MS] window. */
object ClickDebouncer {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun setDebouncedClickListener(v: View, listener: View.OnClickListener) = setDebouncedClickAction(v) { listener.onClick(it) }

    @JvmStatic
    fun setDebouncedClickAction(v: View, action: (View) -> Unit) {
        // Clicks at 0, 300 and 600 ms run the action twice, at 0 and 600.
        ViewClickSource(v).throttleFirst(INTERVAL_MS, TimeUnit.MILLISECONDS)
            .subscribe({ action(v) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
