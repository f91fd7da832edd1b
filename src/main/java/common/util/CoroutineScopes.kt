/*
 * Holds a fixed IO dispatcher and a dp-to-pixel extension; adding 0.5 before truncating rounds,
 * e.g. 10 dp at density 2.75 gives 28 px.
 */
package common.util

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the app's background checks run on. */
object CoroutineScopes {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** [dp] density-independent pixels in pixels, rounded. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
