/*
 * Holds a host callback; close forwards straight to the host's close.
 */
package app.main.base.feed.ad.render

import app.nav.host.HostCallbacks

/** An ad shown in a news row: [close] takes it off its row and releases it. */
class NativeAd(private val host: HostCallbacks) {
    fun close() = host.close()
}
