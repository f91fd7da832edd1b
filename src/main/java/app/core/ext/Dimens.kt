package app.core.ext

import app.util.DensityUtils

/** dp in pixels. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(toFloat())
