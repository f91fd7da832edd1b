/*
 * Singleton posted after a launch block finishes without an exception, which Collector ignores.
 */
package app.base.ui

object EmptyEvent : UiEvent()
