/*
 * Holds one value with a freshness window measured from timestamp; once the window has passed,
 * reads give null, but the stored value is not cleared.
 */
package app.ui.highlight

/** One cached value that lapses [ttlMillis] after it was stored ([timestamp]); a lapsed value reads as null. */
class TimedCache<T>(private val ttlMillis: Long) {
    @Volatile var timestamp: Long = 0L

    @Volatile private var stored: T? = null

    /**
     * With ttlMillis 5000 and a put at 1000, a read at 5999 gives the value and a read at 6000
     * gives null. The setter leaves timestamp as it is, so only put restarts the window.
     */
    var value: T?
        get() = stored?.takeIf { System.currentTimeMillis() - timestamp < ttlMillis }
        set(value) {
            stored = value
        }

    /** Stores [value] from now on. */
    fun put(value: T) {
        stored = value
        timestamp = System.currentTimeMillis()
    }
}
