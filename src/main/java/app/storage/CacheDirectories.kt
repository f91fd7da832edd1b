/*
 * Builds package-specific directory paths under the storage directory reported by StoragePaths,
 * and creates each directory when it is missing. Both getters join the storage path and the
 * package name from AppProxy, and pass the text through StringBuilderDecoder. cachePath's builder
 * adds a trailing separator; externalCachePath's does not.
 */
package app.storage

import app.analytics.tracking.AppProxy
import app.strings.StringDecoder as StringBuilderDecoder
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.io.File

object CacheDirectories {
    /**
     * The decoded value is discarded; this runs once, when the object is first touched.
     */
    init {
        ObfuscatedStringDecoder.decode(byteArrayOf(), 213)
    }

    val cachePath: String
        get() {
            val packageName: String = AppProxy.getPackageName()
            val storageDirPath: String = StoragePaths.getStorageDirPath()
            // Stays empty when no storage path is known, so the exists and mkdirs check then runs
            // on an empty path.
            var cacheDirPath = ""
            if (storageDirPath.length > 0) {
                cacheDirPath = StringBuilderDecoder.decodeAsReturn(
                    byteArrayOf(),
                    26,
                    StringBuilder(storageDirPath).append(File.separatorChar).append(packageName).append(
                        File.separatorChar
                    )
                )
            }
            val dir = File(cacheDirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // Returns the string built above after decodeAsReturn, not the File's path.
            return StringBuilderDecoder.decodeAsReturn(byteArrayOf(), 243, StringBuilder(cacheDirPath))
        }
    val externalCachePath: String
        get() {
            val packageName: String = AppProxy.getPackageName()
            val pathSdcard: String = StoragePaths.getStorageDirPath()
            var cacheDirPath = ""
            if (pathSdcard.length > 0) {
                cacheDirPath = StringBuilder().append(pathSdcard).append(File
                        .separatorChar).append(packageName)
                    .toString()
            }
            // Unlike in cachePath, the directory here is created from the decoded string, and that
            // same string is what gets returned.
            val dirPath = StringBuilderDecoder.decodeAsToString(byteArrayOf(), 84, StringBuilder(cacheDirPath))
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return StringBuilderDecoder.decodeAsReturn(byteArrayOf(), 203, StringBuilder(dirPath))
        }
}
