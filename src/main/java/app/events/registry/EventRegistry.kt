/*
 * Holds a thread-safe set of listeners of any type, with one shared registry created on first
 * access under a lock.
 */
package app.events.registry

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

class EventRegistry {
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

    companion object {
        val instanceLazy = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, EventRegistryFactory
        )
    }
}
