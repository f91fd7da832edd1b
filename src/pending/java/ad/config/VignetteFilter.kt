/*
 * Wraps a ValueSource and returns its value, with null turned into an empty string.
 */
package ad.config

class VignetteFilter(val source: ValueSource) {
    fun getValueOrEmpty(): String {
        return source.value() ?: ""
    }
}
