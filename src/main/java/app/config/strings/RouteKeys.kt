/*
 * Holds constant Intent extra names shared by routed flow pages.
 */
package app.config.strings

/** Extra names of routed flow pages; the name the flow's path is handed over under is hidden (""). */
object RouteKeys {
    const val KEY_ANIMATED = ""
}
