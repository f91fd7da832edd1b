/*
 * setKotsEnabled switches the keep-in-front behaviour, and isKotsEnabled reports its current
 * state.
 */
package app.kots

/** A screen that keeps itself in front (a splash or ad page); a click on its ad turns that off so the ad's target can open. */
interface KotsActivity {
    fun setKotsEnabled(enabled: Boolean)

    fun isKotsEnabled(): Boolean
}
