/*
 * Supplies a new EventRegistry as the initializer for the shared lazy value.
 */
package app.events.registry

object EventRegistryFactory : () -> EventRegistry {
    override fun invoke(): EventRegistry {
        return EventRegistry()
    }
}
