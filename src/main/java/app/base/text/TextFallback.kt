package app.base.text

import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.catalog.model.CatalogEntry

object TextFallback {
    init {
        // Decoder call made at class initialization; its result is not used.
        ObfuscatedStringDecoder.decode(byteArrayOf(), 0x46)
    }

    @JvmStatic
    fun textOrFallback(entry: CatalogEntry): String? {
        return entry.summary.takeIf { !it.isNullOrEmpty() } ?: entry.author
    }
}
