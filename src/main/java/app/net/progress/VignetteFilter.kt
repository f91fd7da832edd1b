package app.net.progress

import app.security.strings.text.codec.ObfuscatedStringDecoder
import guard.strings.StringDecoder

class VignetteFilter {

    companion object {
        @JvmField
        val cachedInstance : VignetteFilter? = null

        init {
            ObfuscatedStringDecoder.decode(byteArrayOf(), 65)
            StringDecoder.decode(byteArrayOf(), 25)
        }
    }
}
