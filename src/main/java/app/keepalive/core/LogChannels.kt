/*
 * Each channel call builds a new logger under a fixed tag, and report forwards an event to
 * EventDispatcher; JvmStatic lets Java call them directly on LogChannels.
 */
package app.keepalive.core

import app.log.filter.LoggerFactory

/** The app's log channels: each new...Logger answers a fresh LoggerFactory logger under its channel's tag. */
object LogChannels {
    @JvmStatic fun newPrimaryLogger(): LoggerFactory.Logger = LoggerFactory.getLogger("primary")
    @JvmStatic fun newSecondaryLogger(): LoggerFactory.Logger = LoggerFactory.getLogger("secondary")
    @JvmStatic fun newTertiaryLogger(): LoggerFactory.Logger = LoggerFactory.getLogger("tertiary")
    @JvmStatic fun report(event: String) = app.analytics.tracking.EventDispatcher.report(event)
    @JvmStatic fun newQuinaryLogger(): LoggerFactory.Logger = LoggerFactory.getLogger("quinary")
}
