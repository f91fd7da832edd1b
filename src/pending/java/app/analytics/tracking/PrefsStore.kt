package app.analytics.tracking

import app.base.common.core.storage.prefs.PreferenceStorage
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.strings.StringDecoder as StringCipher

/**
 * Reads a stored count and timestamp from the preference storage.
 */

object PrefsStore {

    val prefKey: String
    val prefsName: String

    // Decodes the preference keys.
    init {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (90 xor bytes[0].toInt()).toByte()
        prefKey = String(bytes, Charsets.UTF_8)
        val bytes1 = byteArrayOf()
        for (i in bytes1.size - 1 downTo 1) {
            bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
        }
        bytes1[0] = (141 xor bytes1[0].toInt()).toByte()
        prefsName = String(bytes1, Charsets.UTF_8)
    }

    val storageValue: Snapshot
        get() {
            val storage = PreferenceStorage
            return Snapshot(
                storage.preferences().getInt(prefKey, 0),
                storage.getLong(prefsName, 0L)
            )
        }

    data class Snapshot(val count: Int, val timestamp: Long) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 222)).append(count)
                .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 40)).append(timestamp)
            return MiscUtils.appendAndBuild(byteArrayOf(107), 66, builder)
        }
    }
}
