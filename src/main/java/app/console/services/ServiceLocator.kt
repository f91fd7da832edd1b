/*
 * Keeps services in a concurrent map by name. A later register under the same name replaces the
 * earlier service, and callers cast what get returns.
 */
package app.console.services

import java.util.concurrent.ConcurrentHashMap

/** Named services that modules register and others look up; an unregistered name answers null. */
object ServiceLocator {
    private val services = ConcurrentHashMap<String, Any>()

    @JvmStatic fun register(name: String, service: Any) {
        services[name] = service
    }

    @JvmStatic fun get(name: String): Any? = services[name]
}
