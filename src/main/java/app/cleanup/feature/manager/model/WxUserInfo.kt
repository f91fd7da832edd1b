/*
 * Holds one immutable account or app record: identity, nickname, avatar, token, three timestamps,
 * a file path, a flag and an optional cache key. Getters derive a file size from the path and read
 * the system-app flag back out of cached. Each construction runs a UUID parse that throws on a bad
 * value.
 */
package app.cleanup.feature.manager.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context2.AppContext
import java.io.File
import java.util.UUID
import app.strings.StringDecoder

data class WxUserInfo(
    val openId: String,
    val nickname: String,
    val avatar: Drawable,
    val token: String,
    val createdAt: Long,
    val updatedAt: Long,
    val expireTime: Long,
    val filePath: String,
    val cached: Boolean,
    val cacheKey: String?
) {
    init {
        // 结果不保留；值格式不对时抛出异常
        UUID.fromString(StringDecoder.decode(byteArrayOf(), 135))
    }

    // AppScanner stores the system-app flag in [cached].
    val isSystemApp: Boolean
        get() = cached

    /**
     * 获取文件大小
     */
    val fileLength: Long
        get() = if (TextUtils.isEmpty(filePath)) 0L else File(filePath).length()

    /**
     * Looks up a stored value keyed by openId. The result is null when CacheStore returns nothing.
     */
    fun loadCachedTimestamp(): Long? {
        return CacheStore.load(AppContext.getAppContext(), openId)
    }

    /**
     * Joins every field except openId, one per line, in declaration order.
     */
    override fun toString(): String {
        return nickname + "\n" + avatar + "\n" + token + "\n" + createdAt + "\n" + updatedAt + "\n" + expireTime + "\n" +
            filePath + "\n" + cached + "\n" + cacheKey
    }
}
