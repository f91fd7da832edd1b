package app.api.signed

import app.strings.StringDecoder as StringCipher

object ResourceKeys {
    init {
        StringCipher.decode(byteArrayOf(), 219)
        StringCipher.decode(byteArrayOf(), 158)
        StringCipher.decode(byteArrayOf(), 235)
    }
}
