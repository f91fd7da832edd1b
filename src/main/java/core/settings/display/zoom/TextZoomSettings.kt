/*
 * level is a getter, so each read goes back to TextScaleStore; current returns the object itself
 * for Java callers.
 */
package core.settings.display.zoom

import app.cleanup.media.settings.TextScaleStore

/** The app's text size ([TextScaleStore], its step 0..2) under the name the web pages read their zoom by. */
object TextZoomSettings {
    @JvmStatic
    fun current(): TextZoomSettings = this

    val level: Int get() = TextScaleStore.instance().value()
}
