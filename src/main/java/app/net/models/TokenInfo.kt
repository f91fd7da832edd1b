/*
 * Describes one entry by name and size, with a secure flag that defaults to true and an optional
 * media item list.
 */
package app.net.models

import app.model3.MediaItem2

data class TokenInfo(
    var secure: Boolean = true,
    var name: String = "",
    var size: Long = 0,
    var items: MutableList<MediaItem2>? = null
)
