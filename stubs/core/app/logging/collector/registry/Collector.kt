// Stand-in for the vendor SDK's log collector (core.app.logging.collector.registry.Collector): the SDK
// is not on a public registry. Its registry holds the handler the SDK's logs go to (set by AppInitCallback).
package core.app.logging.collector.registry

import core.app.setup.handler.LogHandler

object Collector {
    @JvmField
    val registry = Registry()

    class Registry {
        @Volatile
        var handlerLazy: LogHandler? = null
    }
}
