/*
 * Keeps an ordered table of decoded key–value pairs and a separate string cache. lookupValue reads
 * only the cache and falls back to a decoded default.
 */
package ad.config

import app.strings.ByteStringDecoder
import app.strings.StringDecoder as StringCipher

abstract class CodeLookupTable {
    /**
     * LinkedHashMap keeps the pairs' order; if two decoded keys were equal, the later value would
     * replace the earlier one but keep its first position.
     */
    val pairMap: LinkedHashMap<String, String> = linkedMapOf(
        Pair(
            ByteStringDecoder.decode(byteArrayOf(), 236),
            ByteStringDecoder.decode(byteArrayOf(), 215)
        ),
        Pair(
            StringCipher.decode(byteArrayOf(), 243),
            StringCipher.decode(byteArrayOf(), 26)
        ),
        Pair(
            ByteStringDecoder.decode(byteArrayOf(), 21),
            ByteStringDecoder.decode(byteArrayOf(), 232)
        ),
        Pair(
            ByteStringDecoder.decode(byteArrayOf(), 184),
            ByteStringDecoder.decode(byteArrayOf(), 64)
        )
    )

    val cache: HashMap<String, String> = HashMap()

    /**
     * Copied once at construction, so later changes to pairMap do not show up here.
     */
    val keys: MutableList<String?> = pairMap.keys.toMutableList()

    // Returns the cached value for the key, or a default when it is missing or empty.
    fun lookupValue(key: String): String {
        var value = cache[key]
        // An empty cached string counts as missing, so cache["a"] = "" also yields the default.
        if (value == null || value.isEmpty()) {
            value = null
        }
        return value ?: ByteStringDecoder.decode(byteArrayOf(), 194)
    }
}
