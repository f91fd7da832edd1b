/*
 * Reports whether the app holds persisted read access under scoped storage, and treats devices
 * below Android 11 as always having it. Also holds a shared Boolean callback slot.
 */
package app.storage

import android.content.Context
import android.os.Build
import app.strings.StringDecoder as ByteStringDecoder

object StoragePermissionUtils {

    /**
     * 判断当前系统是否启用了作用域存储（Android 11+）。
     */
    @JvmStatic
    fun isScopedStorageEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * 检查应用是否已经通过持久化授权获得指定 Uri 的读取权限。
     */
    @JvmStatic
    fun hasPersistedReadAccess(context: Context): Boolean {
        if (!isScopedStorageEnabled()) return true
        return try {
            // True only if some persisted grant is a read grant whose Uri string equals the
            // decoded string; any exception gives false.
            context.contentResolver.persistedUriPermissions.any {
                it.isReadPermission && it.uri.toString() == ByteStringDecoder.decode(byteArrayOf(), 31)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            false
        }
    }

    /**
     * Shared mutable slot, null until a caller assigns it.
     */
    @JvmField
    var resultCallback: ((Boolean) -> Unit)? = null
}
