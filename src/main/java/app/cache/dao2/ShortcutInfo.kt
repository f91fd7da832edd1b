/*
 * Value holder for a shortcut's text, sort order, optional icon, update time and category.
 */
package app.cache.dao2

import android.graphics.drawable.Drawable

data class ShortcutInfo (
    val id: String,
    val title: String,
    val subtitle: String,
    val sortOrder: Long,
    val icon: Drawable?,
    val updatedAt: Long,
    val category: String
)
