/*
 * A concurrent map: accept overwrites any earlier value under the same key, and other threads see
 * it at once.
 */
package app.core.base.config.data.store

import java.util.concurrent.ConcurrentHashMap

/** The config values last stored, by key, as the store wrote them (the in-memory copy beside the preferences). */
object ValueSink {
    val values = ConcurrentHashMap<String, String>()

    fun accept(key: String, value: String) {
        values[key] = value
    }
}
