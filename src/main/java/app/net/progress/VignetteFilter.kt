/*
 * Companion initialization calls StringDecoder.decode twice on empty byte arrays, once through an
 * alias and once directly; cachedInstance is a val fixed at null.
 */
package app.net.progress

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder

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
