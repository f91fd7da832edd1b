/*
 * Re-exports one scene layout id as a property, so callers can read it without importing
 * app.scenes.R.
 */
package app.ui

/** The scene pages' layout ids under the table name their fragments use (an R.layout slice). */
object LayoutIds {
    val scenes_fragment_landing_header_network_check = app.scenes.R.layout.scenes_fragment_landing_header_network_check
}
