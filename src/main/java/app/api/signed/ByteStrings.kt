package app.api.signed

import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as XorStrings

object ByteStrings {
    init {
        StringCipher.decode(byteArrayOf(), 86)
        XorStrings.decode(byteArrayOf(113), 19)
        XorStrings.decode(byteArrayOf(-21), 136)
        XorStrings.decode(byteArrayOf(-55), 173)
    }

    /** The entry of this table of hidden strings under [key]; the table's texts are hidden, so none is found. */
    fun decode(key: String): String? = null
}
