/*
 * Holds two Long bounds, an optional TokenInfo list that starts as null, and a completion flag.
 */
package app.net.models

data class SyncState(
    var start: Long = 0,
    var end: Long = 0,
    var ranges: MutableList<TokenInfo>? = null,
    var complete: Boolean = false
)
