/*
 * get returns the object itself for Java callers; level reads the store anew on every call and
 * never caches it.
 */
package common.settings.font

import app.cleanup.media.settings.TextScaleStore

/** The app's text size ([TextScaleStore], its step 0..2) under the name the news feed reads its font level by. */
object FontSizeSettings {
    @JvmStatic
    fun get(): FontSizeSettings = this

    fun level(): Int = TextScaleStore.instance().value()
}
