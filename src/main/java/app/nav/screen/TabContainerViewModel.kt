/*
 * Both nested objects only forward. ScreenTag's target and PageCache's instance are read again
 * from their app.nav.screen namesakes on every access.
 */
package app.nav.screen

import app.log2.Logs

/** The news feed's names for its screen logger ([app.nav.screen.ScreenTag]) and page cache ([app.nav.screen.PageCache]). */
object TabContainerViewModel {
    object ScreenTag : Logs() {
        @JvmField
        val INSTANCE = app.nav.screen.ScreenTag

        override val target: String
            get() = INSTANCE.target
    }

    object PageCache {
        val instance get() = app.nav.screen.PageCache.instance
    }
}
