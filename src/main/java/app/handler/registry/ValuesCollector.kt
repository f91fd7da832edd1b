/*
 * Calls isEnabled on each registered handler in turn, discarding the results.
 */
package app.handler.registry

internal class ValuesCollector(private val owner: HandlerRegistry) {
    suspend fun collect() {
        owner.handlers.values.forEach { h ->
            h.isEnabled()
        }
    }
}
