/*
 * Holds one property that exposes app.nav.screen.ScreenTag under this holder.
 */
package app.main.base.log.tag

/** The screen tag that the hot pages log under, by the holder name they reach it through. */
object MainNavigation {
    val ScreenTag = app.nav.screen.ScreenTag
}
