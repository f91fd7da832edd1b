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
}
