package app.cache

/** Text kept under a key with the time it was written (for as long as the process lives). */
object CacheStore {
    class Entry(val result: String, val timestamp: Long)

    private val entries = java.util.concurrent.ConcurrentHashMap<String, Entry>()

    fun read(key: String): Entry? = entries[key]

    fun write(key: String, result: String) {
        entries[key] = Entry(result, System.currentTimeMillis())
    }
}
