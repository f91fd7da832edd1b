/*
 * Mutable holder for items, title, message and a version that defaults to 1.
 */
package app.sdk.model

import app.ui.state.model.MediaItem2

class InitState {
    var items: List<MediaItem2>? = null
    var title: String = ""
    var message: String = ""
    var version: Int = 1
}
