package ad.config

import app.api.signed.ApiSession
import app.strings.StringDecoder as TextDecoder
import json.util.JsonUtils
import app.strings.StringDecoder
import java.util.Locale

class ChangeBgPartBinding1 : BaseConfig() {
    init {
        // Undo the chained XOR over the inline bytes
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (34 xor bytes[0].toInt()).toByte()
        val rawList = ApiSession.decrypt(
            String(bytes, Charsets.UTF_8)
        )
        val list: List<String> = if (rawList.isNotEmpty()) {
            val items = JsonUtils.parseList(rawList, String::class.java)
            items?.map { it.lowercase(Locale.getDefault()) }
                ?: listOf()
        } else {
            listOf()
        }

        keys.forEach {
            cache[it] = if (list.contains(it))
                StringDecoder.decode(byteArrayOf(), 0xAC)
            else
                TextDecoder.decode(byteArrayOf(), 0xBA)
        }
    }

    override fun toString(): String = keys.joinToString {
        val pair = pairMap[it] ?: it
        pair +
                ":" + if (lookupValue(it) ==
            TextDecoder.decode(byteArrayOf(), 0xD4)
        ) StringDecoder.decode(byteArrayOf(), 0xA4) else TextDecoder.decode(byteArrayOf(), 0xEE)
    }
}
