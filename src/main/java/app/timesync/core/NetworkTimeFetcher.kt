/*
 * Reads the server's clock from the Date header of an HTTP response and hands it to the app's time
 * stores. syncTime picks a random server address and falls back to a second address if the first
 * request throws. On a positive result, it writes the time to SyncTimeStore, ServerTimeHolder and
 * preferences, then returns SyncTimeStore's value. The method is synchronized, so only one sync
 * runs at a time.
 */
package app.timesync.core

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import app.log.filter.LoggerFactory
import app.base.sdk.core.storage.prefs.AdViewBinding
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.common.ktx.ext.lang.util.CoroutineUtils
import app.strings.StringDecoder as StringCipher

object NetworkTimeFetcher {
    private val factory by CoroutineUtils.fastLazy { FlagHolder() }

    private val serverUrls: List<String> = listOf()

    init {
        // 类加载时预先解码字符串常量
        StringCipher.decode(byteArrayOf(), 162)
    }

    private fun fetchTime(url: String): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
       connection.requestMethod = StringCipher.decode(byteArrayOf(), 33)
        connection.readTimeout = 3000
        connection.connectTimeout = 3000
        connection.connect()
        // A non-200 response gives 0, which syncTime treats as no result; connection.date is the
        // Date header in milliseconds, or 0 if it is absent.
        val time = if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            connection.date
        } else {
            0L
        }
        connection.disconnect()
        return time
    }

    @Synchronized
    fun syncTime(): Long {
        // 随机获取服务器地址
        val serverUrl = serverUrls[Random.nextInt(serverUrls.size)]
        var serverTime = 0L
        try {
            serverTime = fetchTime(serverUrl)
        } catch (e: Exception) {
            LoggerFactory.getLogger().warn(StringCipher.decode(byteArrayOf(), 228) + serverUrl + StringCipher.decode(byteArrayOf(), 226) + e.message)
            // This fallback call sits outside the try, so an exception from it reaches the caller.
            serverTime = fetchTime(StringCipher.decode(byteArrayOf(), 240))
        }
        LoggerFactory.info(StringCipher.decode(byteArrayOf(), 158) + serverTime + ObfuscatedStringDecoder.decode(byteArrayOf(), 130) + serverUrl)
        // On 0 nothing is written, and the earlier stored time is returned unchanged.
        if (serverTime > 0) {
            SyncTimeStore.storedTime = serverTime
            ServerTimeHolder.setCachedServerTime(serverTime)
            AdViewBinding.cards.putLong(ObfuscatedStringDecoder.decode(byteArrayOf(), 249), serverTime)
        }
        return SyncTimeStore.storedTime
    }
}
