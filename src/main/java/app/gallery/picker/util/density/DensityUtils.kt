package app.gallery.picker.util.density

import android.content.res.Resources

/** Density conversion for the picker's adapters. */
object DensityUtils {
    /** [value] dp in pixels. */
    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
