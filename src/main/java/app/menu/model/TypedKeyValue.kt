/*
 * Holds a typed name/value entry and builds its text form by interleaving decoded text pieces with
 * the type, name and value.
 */
package app.menu.model

import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder

data class TypedKeyValue(val type: Int, val name: String, val value: String) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 14))
            .append(type)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 222)).append(name)
            .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 144)).append(value)
        // The result comes from MiscUtils, which receives the filled builder plus a further byte
        // array and number.
        return MiscUtils.appendDecodedAndBuild(byteArrayOf(127), 86, builder)
    }
}
