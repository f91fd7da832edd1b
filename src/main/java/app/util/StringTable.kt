package app.util

import common.stringcipher.StringDecoder

object StringTable {

    init {
        // Runs the decoder once; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 179)
    }
}
