/*
 * get looks in the store's own map, then in each parent in turn; obtain creates a parentless store
 * only while the static current is null.
 */
package core.base.common.util.ui.shared

/**
 * Values handed from the code that opens a screen to the screen itself (objects such as a fragment
 * that don't fit in an intent). A store looks up what it lacks in its parent.
 */
class ParamStore(private val parent: ParamStore?) {

    private val values = HashMap<String, Any?>()
    var tag: String? = null
        private set

    /** Marks the screen that now reads this store. */
    fun attach(tag: String) {
        this.tag = tag
    }

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    /**
     * containsKey decides, not the value, so a key put with null hides the parent's value.
     */
    fun get(key: String): Any? = if (values.containsKey(key)) values[key] else parent?.get(key)

    companion object {
        @JvmStatic
        var current: ParamStore? = null

        /** The current store, made when there is none. */
        @JvmStatic
        fun obtain(): ParamStore = current ?: ParamStore(null).also { current = it }
    }
}
