/*
 * A mutable data class holding a label, two flags and an optional Item, which default to empty,
 * false, false and null.
 */
package app.model4

import app.network.model.Item

data class Spec(
    var label: String = "",
    var verbose: Boolean = false,
    var listener: Item? = null,
    var active: Boolean = false
)
