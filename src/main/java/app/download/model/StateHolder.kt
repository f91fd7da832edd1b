/*
 * Pairs a mutable enabled flag with a fixed Tile mode and MediaItem2 owner.
 */
package app.download.model

import app.model3.Tile

data class StateHolder(
    var enabled: Boolean,
    val mode: Tile,
    val owner: MediaItem2,
)
