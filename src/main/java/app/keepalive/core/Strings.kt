package app.keepalive.core

import app.strings.StringDecoder as StringCipher

// Each byte is XOR-ed with the byte before it, the first byte with the key.
internal fun decodeString(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}

object Strings {

    init {
        decodeString(byteArrayOf(), 109)
    }

    val tag = decodeString(byteArrayOf(), 47)

    init {
        StringCipher.decode(byteArrayOf(), 169)
        StringCipher.decode(byteArrayOf(), 9)
        StringCipher.decode(byteArrayOf(), 33)
    }
}
