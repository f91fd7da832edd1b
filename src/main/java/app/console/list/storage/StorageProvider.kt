/*
 * Signals storage readiness once to the listeners registered before that.
 */
package app.console.list.storage

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** The app's storage: [start] makes it ready once and tells the [listeners]. */
object StorageProvider {
    val ready = AtomicBoolean(false)
    val listeners = CopyOnWriteArrayList<Listener>()

    fun start() {
        // compareAndSet turns repeated or concurrent starts into no-ops. A listener added after
        // the first start is never called and must read ready itself.
        if (ready.compareAndSet(false, true)) listeners.forEach { it.onReady() }
    }

    interface Listener {
        fun onReady()
    }
}
