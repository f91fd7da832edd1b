package app.sdk.helper

import android.view.View
import app.binding.ui.view.ViewClickSource
import reactive.core.stream.internal.support.SubscribeDefaults
import java.util.concurrent.TimeUnit

// Only the first click within each 500 ms window is delivered.
fun setDebouncedClickListener(v: View, listener: View.OnClickListener) {
    ViewClickSource(v).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({ listener.onClick(v) }, SubscribeDefaults.MISSING_ERROR_HANDLER, SubscribeDefaults.EMPTY_ACTION)
}

fun setDebouncedClickAction(v: View, action: (View) -> Unit) {
    ViewClickSource(v).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({ action(v) }, SubscribeDefaults.MISSING_ERROR_HANDLER, SubscribeDefaults.EMPTY_ACTION)
}
