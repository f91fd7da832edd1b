/*
 * Links storage readiness to the prefetch; each onReady call starts it again.
 */
package app.analytics.tracking

import app.console.list.storage.StorageProvider

/** Starts AppProxy's prefetch once the storage is ready. */
object StorageWatcher : StorageProvider.Listener {
    override fun onReady() {
        AppProxy.startPrefetch()
    }
}
