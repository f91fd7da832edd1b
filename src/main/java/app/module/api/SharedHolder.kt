/*
 * A single instance, made when the companion loads and returned by get, carries options and a
 * label; options stays null until someone assigns it.
 */
package app.module.api

/** Process-wide holder of the start options and the label they give. */
class SharedHolder {
    var options: CacheOptions? = null
    var label: String = ""

    companion object {
        private val instance = SharedHolder()

        @JvmStatic
        fun get(): SharedHolder = instance
    }
}
