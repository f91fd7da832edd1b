/*
 * awaitValue passes the same context and value straight to ScreenUtils.dpToPx and returns its
 * result.
 */
package helpers.calls

import android.content.Context
import app.common.ui.kit.core.fragment.ScreenUtils

/** Sizes the result strip asks for: [dp] in pixels of [context]'s screen. */
object CallAwaiter {
    fun awaitValue(context: Context, dp: Int): Int = ScreenUtils.dpToPx(context, dp)
}
