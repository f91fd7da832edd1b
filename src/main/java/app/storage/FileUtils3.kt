/*
 * Reads and writes whole text files by path, and logs each call through EventLogger. readText
 * returns null for an empty path, a target it cannot find, or any read error. It counts a path as
 * present if File finds it, if FileUtils.toFile resolves it to an existing file, or, on Android 10
 * and later, if the content resolver can open it as a Uri. writeText creates missing parent
 * directories and the file, replaces any old content, and returns false on an empty path or any
 * write error. Neither method keeps state between calls.
 */
package app.storage

import android.net.Uri
import android.os.Build
import app.strings.StringDecoder as ByteStringDecoder
import app.log2.EventLogger
import app.strings.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils3 {

    init {
        // Decoded once when the object is loaded; the result is not kept.
        StringDecoder.decode(byteArrayOf(), 113)
    }

    /**
     * 读取文本内容
     */
    @JvmStatic
    fun readText(path: String): String? {
        // The entry log and both early-exit logs all use this one tag.
        val debugTag = DefaultTag.instance
        EventLogger.Logs.info(
            debugTag,
            StringDecoder.decode(byteArrayOf(), 102),
            StringDecoder.decode(byteArrayOf(), 97) + path
        )

        if (path.isEmpty()) {
            EventLogger.Logs.debug(
                debugTag,
                ByteStringDecoder.decode(byteArrayOf(), 186),
                StringDecoder.decode(byteArrayOf(), 83)
            )
            return null
        }

        val target = File(path)
        val context = AppContextHolder.context

        val exists = when {
            target.exists() -> true
            else -> {
                // Second check, through FileUtils.toFile, used only when the plain path does not
                // exist; a null result counts as not found.
                val resolved = FileUtils.toFile(target.absolutePath)
                when {
                    resolved == null -> false
                    resolved.exists() -> true
                    // On Android 10 and later, the absolute path is parsed as a Uri and opened
                    // through the content resolver; a FileNotFoundException means it is absent.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        val doc = try {
                            context.contentResolver.openAssetFileDescriptor(
                                Uri.parse(target.absolutePath),
                                StringDecoder.decode(byteArrayOf(), 160)
                            )
                        } catch (_: FileNotFoundException) {
                            null
                        }

                        // The descriptor is opened only to test access, so it is closed at once; a
                        // failure while closing still counts as found.
                        doc?.let {
                            try {
                                it.close()
                            } catch (_: IOException) {
                            }
                            true
                        } ?: false
                    }
                    else -> false
                }
            }
        }

        if (!exists) {
            EventLogger.Logs.debug(
                debugTag,
                ByteStringDecoder.decode(byteArrayOf(), 189),
                StringDecoder.decode(byteArrayOf(), 18)
            )
            return null
        }

        var stream: FileInputStream? = null
        return try {
            stream = FileInputStream(target)
            // The buffer is sized from available() and filled by one read call, then turned into
            // text with a charset named by a decoded string.
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            String(buffer, Charset.forName(ByteStringDecoder.decode(byteArrayOf(), 19)))
        } catch (error: Exception) {
            error.printStackTrace()
            null
        } finally {
            try {
                stream?.close()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }

    /**
     * 写入文本内容
     */
    @JvmStatic
    fun writeText(path: String, content: String): Boolean {
        val debugTag = DefaultTag.instance
        EventLogger.Logs.info(
            debugTag,
            ByteStringDecoder.decode(byteArrayOf(), 37),
            ByteStringDecoder.decode(byteArrayOf(), 71) + path
        )

        if (path.isEmpty()) {
            EventLogger.Logs.debug(
                debugTag,
                StringDecoder.decode(byteArrayOf(), 196),
                ByteStringDecoder.decode(byteArrayOf(), 227)
            )
            return false
        }

        val target = File(path)
        var success = false
        var stream: FileOutputStream? = null
        try {
            // Parents and the file are created only when the file is missing; if mkdirs fails,
            // createNewFile throws and the method returns false.
            if (!target.exists()) {
                target.parentFile?.mkdirs()
                target.createNewFile()
            }
            // Append is false, so earlier content is replaced; toByteArray encodes the text as
            // UTF-8 by default.
            stream = FileOutputStream(target, false)
            stream.write(content.toByteArray())
            // Set only after the write returns; a failure while closing does not change the
            // result.
            success = true
        } catch (error: Exception) {
            error.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
        return success
    }
}
