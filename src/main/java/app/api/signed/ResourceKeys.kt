package app.api.signed

import app.strings.StringDecoder as StringCipher

object ResourceKeys {
    init {
        StringCipher.decode(byteArrayOf(), 219)
        StringCipher.decode(byteArrayOf(), 158)
        StringCipher.decode(byteArrayOf(), 235)
    }

    /** The entry of this table of hidden strings under [key]; the table's texts are hidden, so none is found. */
    fun decode(key: String): String? = null
}
