/*
 * A process-wide map from event key to item list, reached through getInstance, where one page
 * stores items and another reads them back.
 */
package app.sdk.base.core.common.monitor

/** Keeps what the home header hands on to the scene it opens: the items reported under each event. */
class ScenesAdMonitor {
    /**
     * Keeps keys in insertion order, and a repeated key replaces the earlier list.
     */
    val reports = LinkedHashMap<String, List<Any?>>()

    /** The items reported under [key]: the junk page reads the hand-over here (as MemoryCache). */
    fun get(key: String): List<Any?>? = reports[key]

    companion object {
        @JvmField
        var instance: ScenesAdMonitor? = null

        /**
         * Creates the instance on the first call; setting instance to null makes the next call
         * start with an empty map.
         */
        @JvmStatic
        fun getInstance(): ScenesAdMonitor = instance ?: ScenesAdMonitor().also { instance = it }
    }
}
