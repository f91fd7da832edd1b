package app.sdk.helper

import android.view.View
import app.binding.ui.view.ViewClickSource
import reactive.core.stream.internal.support.SubscribeDefaults
import java.util.concurrent.TimeUnit

/** Lets through only the first click of each [INTERVAL_MS] window. */
object ClickDebouncer {
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun setDebouncedClickListener(v: View, listener: View.OnClickListener) = setDebouncedClickAction(v) { listener.onClick(it) }

    @JvmStatic
    fun setDebouncedClickAction(v: View, action: (View) -> Unit) {
        ViewClickSource(v).throttleFirst(INTERVAL_MS, TimeUnit.MILLISECONDS)
            .subscribe({ action(v) }, SubscribeDefaults.MISSING_ERROR_HANDLER, SubscribeDefaults.EMPTY_ACTION)
    }
}
