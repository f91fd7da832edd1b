package app.data.model.impl

import common.support.text.obfuscation.codec.ObfuscatedStringDecoder

class SceneConstants {

    companion object {
        val lazyInstance by lazy { SceneConstants() }

        init {
            // Decoded once on class initialization; the result is not kept
            ObfuscatedStringDecoder.decode(byteArrayOf(), 174)
        }
    }
}
