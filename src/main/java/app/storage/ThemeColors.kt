/*
 * Returns a resource id, not a color value: the theme's colorPrimary resource, or
 * R.color.colorPrimary when the attribute has none.
 */
package app.storage

import android.content.Context
import android.util.TypedValue
import app.R

object ThemeColors {
    fun getPrimaryColor(context: Context): Int {
        val textViewAppearanceAttr: Int = androidx.appcompat.R.attr.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(textViewAppearanceAttr, typedValue, true)
        val id = typedValue.resourceId
        return if (id == 0) R.color.colorPrimary else id
    }
}
