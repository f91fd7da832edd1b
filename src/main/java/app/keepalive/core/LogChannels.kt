package app.keepalive.core

import app.log.filter.LoggerFactory

/** The app's log channels: each builder answers a tagged logger of LoggerFactory. */
object LogChannels {
    @JvmStatic fun newPrimaryBuilder(): LoggerFactory.Logger = LoggerFactory.getLogger("primary")
    @JvmStatic fun newSecondaryBuilder(): LoggerFactory.Logger = LoggerFactory.getLogger("secondary")
    @JvmStatic fun newTertiaryBuilder(): LoggerFactory.Logger = LoggerFactory.getLogger("tertiary")
    @JvmStatic fun report(event: String) = app.analytics.tracking.EventDispatcher.report(event)
    @JvmStatic fun newQuinaryBuilder(): LoggerFactory.Logger = LoggerFactory.getLogger("quinary")
}
