/*
 * Converts density-independent pixels to pixels using the display metrics of the application
 * context from the base app component.
 */
package app.lottery.goldfly

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import app.base.core.common.di.BaseApp

object DimensionUtil {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val context = BaseApp.baseAppComponent.appContext()
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        // For example, 60 dp at density 2.0 gives 120 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }
}
