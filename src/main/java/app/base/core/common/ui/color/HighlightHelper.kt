package app.base.core.common.ui.color

import android.content.Context
import androidx.core.content.ContextCompat
import app.storage.ThemeColors

/** The theme's highlight colour (its primary colour). */
object HighlightHelper {
    @JvmStatic fun colorOf(context: Context): Int = ContextCompat.getColor(context, ThemeColors.getPrimaryColor(context))
}
