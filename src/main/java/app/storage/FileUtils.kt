/*
 * File helpers for deletion, cache location and hashing. A path-based delete first goes through
 * toFile, which maps a null or empty string to null and so yields false. The File overload sends
 * directories to deleteRecursively and treats a missing file as already deleted. md5 digests a
 * string's bytes and hex-encodes the result, and returns the input unchanged when it is empty or
 * hashing throws.
 */
package app.storage

import android.content.Context
import app.strings.StringDecoder as ObfuscatedStringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    fun toFile(file: String?): File? {
        return if (file != null && file.length > 0) File(file) else null
    }

    // Falls back to the internal cache when no external cache is available.
    fun getCacheDir(context: Context): File {
        var dir = context.externalCacheDir
        if (dir == null) {
            dir = context.cacheDir
        }
        return dir
    }

    fun delete(path: String?): Boolean {
        return delete(toFile(path))
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false
        // Files that are already gone return true; anything that exists but is neither a file nor
        // a directory returns false.
        return if (file.isDirectory) {
            deleteRecursively(file)
        } else !file.exists() || file.isFile && file.delete()
    }

    fun deleteRecursively(directory: File): Boolean {
        // A missing directory counts as deleted; a plain file passed here returns false.
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false
        val files = directory.listFiles()
        // Stops at the first child that fails and keeps earlier deletions; children that are
        // neither file nor directory are skipped, which makes the final directory delete fail.
        if (files != null && files.size > 0) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return directory.delete()
    }

    fun md5(text: String): String {
        if (text.length == 0) {
            return text
        }
        try {
            val digest = MessageDigest
                .getInstance(ObfuscatedStringDecoder.decode(
                    byteArrayOf(),
                    109
                ))
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val hash = digest.digest(text.toByteArray())
            val hexString = StringBuffer()
            for (h in hash) {
                // Masks the signed byte so negatives give two hex digits, e.g. byte -1 gives ff
                // rather than ffffffff.
                var tmp = Integer.toHexString(0xFF and h.toInt())
                // Single-digit results, e.g. byte 10 giving a, get the decoded string prefixed.
                if (tmp.length == 1) {
                    tmp = ObfuscatedStringDecoder.decode(
                        byteArrayOf(),
                        84
                    ) + tmp
                }
                hexString.append(tmp)
            }
            return hexString.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only after a caught exception, so the caller cannot tell failure from success.
        return text
    }
}
