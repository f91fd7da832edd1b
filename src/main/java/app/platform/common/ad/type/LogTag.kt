/*
 * Exposes ScreenTag under the name SCREEN and adds nothing else.
 */
package app.platform.common.ad.type

import app.nav.screen.ScreenTag

object LogTag {
    val SCREEN = ScreenTag
}
