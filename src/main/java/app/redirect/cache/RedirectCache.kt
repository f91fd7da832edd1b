/*
 * A process-wide redirect table with one eagerly made instance. The concurrent map lets callbacks
 * on different threads add entries. A repeated source path overwrites its earlier target.
 */
package app.redirect.cache

import java.util.concurrent.ConcurrentHashMap

/** The route redirect table that the start-up callbacks fill: a path and the path it stands for. */
class RedirectCache {
    val redirects = ConcurrentHashMap<String, String>()

    /**
     * Returns this so several additions can be chained.
     */
    fun addRedirect(from: String, to: String): RedirectCache {
        redirects[from] = to
        return this
    }

    companion object {
        private val instance = RedirectCache()

        @JvmStatic
        fun getInstance(): RedirectCache = instance
    }
}
