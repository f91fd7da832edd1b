package app.cleanup.core.stats

import app.analytics.tracking.EventDispatcher

/** Reports this string as an analytics event. */
fun String.event() = EventDispatcher.dispatchEvent(this)
