/*
 * Keeps a server time in memory, backed by preferences entries. A read fills the memory cache from
 * preferences while it is still zero. A write is first-wins: it stores a value only while both
 * memory and the checked entry are zero.
 */
package app.timesync.core

import app.base.sdk.core.storage.prefs.AdViewBinding
import app.strings.StringDecoder as StringCipher

object ServerTimeHolder {
    val instance: ServerTimeHolder get() = this

    // ====== 对外缓存的服务器时间（毫秒时间戳） ======
    private var cachedServerTime: Long = 0L

    init {
        // 类加载时预先解码字符串常量
        StringCipher.decode(byteArrayOf(), 181)
        StringCipher.decode(byteArrayOf(), 28)
    }

    /**
     * 获取当前缓存的服务器时间
     *
     * 逻辑：
     * 1. 如果内存中没缓存（cachedServerTime == 0），就从 SP 中读取；
     * 2. 读到的值写回内存缓存后返回。
     *
     * @return 服务器时间（毫秒）
     */
    fun getCachedServerTime(): Long {
        var time = cachedServerTime
        // Zero means not loaded yet, so if preferences also hold 0, every call reads preferences
        // again.
        if (time == 0L) {
            time = AdViewBinding.cards
                .getLong(StringCipher.decode(byteArrayOf(), 211), 0L)
            cachedServerTime = time
        }
        return time
    }

    /**
     * 设置当前缓存的服务器时间
     *
     * 策略：
     * - 只有当内存缓存为空且 SP 读取结果为 0 时，才写入新值。
     *
     * @param serverTime 服务器时间（毫秒）
     */
    @Synchronized
    fun setCachedServerTime(serverTime: Long) {
        // Once a nonzero time is cached, later calls from syncTime leave it unchanged.
        if (cachedServerTime == 0L) {
            val sp = AdViewBinding.cards
            if (sp.getLong(StringCipher.decode(byteArrayOf(), 67), 0L) == 0L) {
                // 写入新值并更新内存缓存
                sp.putLong(StringCipher.decode(byteArrayOf(), 197), serverTime)
                cachedServerTime = serverTime
            }
        }
    }
}
