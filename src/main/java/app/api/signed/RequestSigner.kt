/*
 * Builds the common request parameters, signs them and encodes the result for the value query
 * parameter used by ApiService. Callers start from buildBaseParams, add their own pairs, and then
 * call signParams. signParams sorts the pairs by key, joins them while leaving out empty values
 * and one excluded key, and appends the app key. It takes the MD5 of that text as the signature,
 * adds it as one more pair, and Base64url-encodes an unfiltered join of the whole list.
 */
package app.api.signed

import android.provider.Settings
import com.base.core.runtime.component.holder.baseAppComponent
import app.log.filter.LoggerFactory
import app.analytics.tracking.AppProxy
import app.util.misc.MiscUtils
import app.strings.StringDecoder as ObfuscatedStringDecoder
import okio.ByteString.Companion.encodeUtf8
import app.strings.StringDecoder as StringCipher

/**
 * 请求签名工具
 */

fun buildBaseParams(): List<Pair<String, String>> {
    val list = arrayListOf<Pair<String, String>>()


    list.add(Pair(StringCipher.decode(byteArrayOf(), 50), AppProxy.appId))
    list.add(Pair(StringCipher.decode(byteArrayOf(), 226), AppProxy.sessionId))
    list.add(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 32), ObfuscatedStringDecoder.decode(byteArrayOf(), 2)))

    // The timestamp changes on every call, so two otherwise identical calls produce different
    // signatures.
    list.add(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 254), System.currentTimeMillis().toString()))

    list.add(Pair(StringCipher.decode(byteArrayOf(), 4), AppProxy.channel))
    list.add(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 10), AppProxy.deviceId))
    list.add(Pair(StringCipher.decode(byteArrayOf(), 238), AppProxy.buildFlavor))
    list.add(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 231), AppProxy.deviceModel))


    list.add(Pair(ObfuscatedStringDecoder.decode(byteArrayOf(), 126), Settings.Secure.getString(baseAppComponent.appContext().contentResolver, StringCipher.decode(byteArrayOf(), 132))))

    return list
}

fun joinParams(params: List<Pair<String, String>>, canfilterZeroValue: Boolean): String {
    val filteredParams= if (canfilterZeroValue) { params.filter {
        // Pairs with empty values are dropped only from the signed text. The final joined string
        // still carries them.
        if (it.second.isNullOrEmpty()) return@filter false
        // 就地异或解码被排除的键名
        val bs = byteArrayOf()
        var i1 = 6
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (123 xor bs[0].toInt()).toByte()
        it.first != String(bs, Charsets.UTF_8)
    } } else params
    return filteredParams.joinToString(ObfuscatedStringDecoder.decode(byteArrayOf(), 151)) { "${it.first}=${it.second}" }
}

fun signParams(params: MutableList<Pair<String, String>>): String {
    // Sorting is in place and changes the list that is passed in. RequestSigner hands over a copy,
    // so its callers' lists stay as they were.
    params.sortBy { it.first }
    val joined = joinParams(params, true)
    val sign = MiscUtils.newBuilderFromString(joined)
        .append(ObfuscatedStringDecoder.decode(byteArrayOf(), 144))
        .append(AppProxy.appInfo.getAppKey()).toString()

    createClient().log(ObfuscatedStringDecoder.decode(byteArrayOf(), 29) + joined)

    // Okio gives the lowercase hex MD5 of the UTF-8 bytes of the joined text plus the app key.
    val md5 = sign.encodeUtf8().md5().hex()
    val signName = ObfuscatedStringDecoder.decode(byteArrayOf(), 83)

    params.add(Pair(signName, md5))
    // The signature pair is added after sorting, so it always comes last. This join keeps the
    // empty-valued and excluded pairs.
    val finalParams = joinParams(params, false)

    createClient().log(StringCipher.decode(byteArrayOf(), 59) + finalParams)

    // URL-safe Base64 keeps the output usable as a query value without further escaping.
    return finalParams.encodeUtf8().base64Url()

}

fun createClient(): LoggerFactory.Logger = LoggerFactory.getLogger(StringCipher.decode(byteArrayOf(), 161))

/** The signing functions above under the name that their callers import, for the forms they pass (a list or a map). */
object RequestSigner {
    fun buildBaseParams(): List<Pair<String, String>> = app.api.signed.buildBaseParams()
    fun signParams(params: List<Pair<String, String>>): String = app.api.signed.signParams(params.toMutableList())
    fun signParams(params: Map<String, String>): String = signParams(params.toList())
}
