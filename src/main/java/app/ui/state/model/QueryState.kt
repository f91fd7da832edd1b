/*
 * Pairs a key and value with mutable string fields named like URL parts, and classifies the key
 * into an int kind.
 */
package app.ui.state.model

import app.strings.StringDecoder as TextDecoder
import app.strings.StringDecoder

class QueryState(val key: String, val value: String) {
    var scheme = ""
    var host = ""
    var route = ""
    var query = ""
    var fragment = ""
    var password = TextDecoder.decode(byteArrayOf(), 232)
    var user = ""

    /**
     * For example, a key equal to the first decoded string maps to 1, so isKind(1) returns true
     * and isKind(0) returns false.
     */
    fun isKind(value: Int): Boolean = mapToIntType() == value

    // Maps the key to 1 or 2 for the two known values, 0 otherwise.
    fun mapToIntType(): Int {
        return when (key) {
            StringDecoder.decode(byteArrayOf(), 213) -> 1
            StringDecoder.decode(byteArrayOf(), 239) -> 2
            else -> 0
        }
    }
}
