package app.sdk.helper

import android.view.View

/** The extension form of the debounced click that these callers use (see [ClickDebouncer]). */
fun View.setDebouncedClickAction(action: (View) -> Unit) =
    ClickDebouncer.setDebouncedClickListener(this) { v -> action(v) }
