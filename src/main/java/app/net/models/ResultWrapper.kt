/*
 * Pairs a fixed label with a mutable active flag and a replaceable no-argument callback.
 */
package app.net.models

data class ResultWrapper(
    val label: String,
    var active: Boolean,
    var callback: () -> Unit
)
