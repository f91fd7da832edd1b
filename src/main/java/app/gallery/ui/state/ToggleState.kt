/*
 * Holds a single on or off value as an immutable, comparable state.
 */
package app.gallery.ui.state

data class ToggleState(val value: Boolean)
