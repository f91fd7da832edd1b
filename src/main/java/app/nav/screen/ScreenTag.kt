package app.nav.screen

import app.log2.Logs

/**
 * Logging object whose target tag is read from the mutable label on every access.
 */
object ScreenTag : Logs() {
    val logger get() = this

    var label = oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 84)
    override val target: String get() {
        return label
    }
}
