package app.cleanup.sdk.helper

import android.view.View
import app.sdk.helper.setDebouncedClickAction as debouncedClickAction

/** app.sdk.helper's debounced click action under the package these callers import. */
fun View.setDebouncedClickAction(action: (View) -> Unit) = debouncedClickAction(action)
