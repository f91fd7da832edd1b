/*
 * Singleton posted at the start of every launch block, with no action in Collector.
 */
package app.base.ui

object LoadingEvent : UiEvent()
