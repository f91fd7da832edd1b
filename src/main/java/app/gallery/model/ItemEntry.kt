/*
 * Pairs an integer type key with a boolean flag that is evaluated only when called.
 */
package app.gallery.model

data class ItemEntry(
    val type: Int,
    val flag: () -> Boolean
)
