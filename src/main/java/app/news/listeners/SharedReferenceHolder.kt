/*
 * Process-wide holder for a RemoteSettings2.Endpoint that is empty until set, with atomic reads
 * and swaps across threads.
 */
package app.news.listeners

import ad.config.RemoteSettings2
import java.util.concurrent.atomic.AtomicReference

object SharedReferenceHolder {

    @JvmField
    var sharedRef = AtomicReference<RemoteSettings2.Endpoint>()
}
