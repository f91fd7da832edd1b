package app.api.signed

import app.codec.strings.StringCipher
import strcodec.xor.XorStrings

object ByteStrings {
    init {
        StringCipher.decode(byteArrayOf(), 86)
        XorStrings.decode(byteArrayOf(113), 19)
        XorStrings.decode(byteArrayOf(-21), 136)
        XorStrings.decode(byteArrayOf(-55), 173)
    }
}
