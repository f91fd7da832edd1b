package app.util

import app.strings.StringDecoder

object StringTable {

    init {
        // Runs the decoder once; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 179)
    }
}
