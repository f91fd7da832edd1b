/*
 * Decides whether cached data has outlived its allowed age, in two ways. checkExpired compares a
 * TTL in seconds from the config snapshot with the seconds since a timestamp from a call builder,
 * treating missing config, a non-positive TTL or a stream error as expired. isNotExpired asks a
 * lazy PageSync store, whose key names come from the string fields below via CacheKeys.
 */
package app.cache.expiry

import app.keepalive.core.LogChannels
import ads.dialog.launcher.PageSync
import app.api.signed.ApiSession
import app.analytics.tracking.AppProxy
import app.strings.charset.codec.StringCodec
import app.strings.cipher.xor.keyed.TextCipher
import app.strings.StringDecoder as ByteDecoder
import app.strings.StringDecoder as KeyDecoder
import kotlin.math.abs
import kotlinx.coroutines.rx3.await

object CacheState {

    /**
     * Built on first access, after the string fields that CacheKeys reads have been set.
     */
    val cacheStore: PageSync by lazy {
        PageSync(
            ConfigProvider(),
            CacheKeys(),
            LogChannels.newQuinaryLogger()
        )
    }

    suspend fun checkExpired(): Boolean {
        val snapshot = ApiSession.configManager.snapshot()
        val config = snapshot?.let {
            it.settings()
        }
        // A missing snapshot or missing settings yields -1, so the check below reports expired.
        val ttl = if (snapshot != null && config != null) config.linksTtlSeconds else -1L
        if (ttl <= 0L) {
            val bytes = byteArrayOf()
            // each byte is xor-chained to the one before it, the first one to a fixed key
            for (i in 22 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (92 xor bytes[0].toInt()).toByte()
            LogChannels.newQuinaryLogger().log(String(bytes, Charsets.UTF_8))
            return true
        }
        val call = AppProxy.getCallBuilder()
            .map { ts: Long ->
                val elapsed = (System.currentTimeMillis() - ts).run { abs(this) / 1000 }
                // Elapsed is the absolute gap in whole seconds; a ts 90,000 ms ago with ttl 60
                // gives 90 > 60, so true, while equal values stay fresh.
                val result = elapsed > ttl
                // Only a fresh result is logged, together with the ttl and elapsed values.
                if (!result) {
                    val bytes = byteArrayOf()
                    // each byte is xor-chained to the one before it, the first one to a fixed key
                    for (i in 9 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 75).toByte()
                    var builder = StringBuilder()
                    builder = builder.append(String(bytes, Charsets.UTF_8))
                    builder = builder.append(KeyDecoder.decode(byteArrayOf(39, 124), 7))
                    builder = builder.append(ttl)
                    builder = builder.append(TextCipher.decode(byteArrayOf(), 119))
                    builder = builder.append(elapsed)
                    builder = builder.append(']')
                    LogChannels.newQuinaryLogger().log(builder.toString())
                }
                result
            }.onErrorReturnItem(true)
        // Any stream error has already become true, so failures read as expired.
        return call.await()
    }

    /**
     * Negates the store's own answer and does not call checkExpired.
     */
    suspend fun isNotExpired() = !cacheStore.isExpired()

    /**
     * Key names for CacheKeys, set in declaration order when the object initializes.
     */
    @JvmField
    val cacheKey: String = byteArrayOf().let { StringCodec.decode(it, 29, it, Charsets.UTF_8) }

    @JvmField
    val expiredMessage: String = byteArrayOf().let {
        // decoded in place before being read as text
        ByteDecoder.decodeInPlace(it, 255)
        String(it, Charsets.UTF_8)
    }

    @JvmField
    val separator: String = byteArrayOf().let { StringCodec.decode(it, 241, it, Charsets.UTF_8) }

    @JvmField
    val logTag: String = ByteDecoder.defaultString()
}
