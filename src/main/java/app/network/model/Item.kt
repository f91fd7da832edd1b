/*
 * Holds a count plus a label and value that may each be null.
 */
package app.network.model

data class Item(
    val label: String?,
    val count: Int,
    val value: String?,
)
