package app.core.ext

import android.content.res.Resources

/** dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
