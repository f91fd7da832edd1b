package app.data.model.impl

import app.strings.StringDecoder as ObfuscatedStringDecoder

class SceneConstants {

    companion object {
        val lazyInstance by lazy { SceneConstants() }

        init {
            // Decoded once on class initialization; the result is not kept
            ObfuscatedStringDecoder.decode(byteArrayOf(), 174)
        }
    }
}
