/*
 * Returns a MAC address string, first by finding the network interface whose name equals a decoded
 * string and formatting each byte of its hardware address. If that step throws or no interface
 * matches, it falls back to reading a file's whole contents as text. An interface that matches but
 * reports no hardware address ends the search with an empty string. Null is returned only when the
 * interface step finds nothing and the file read fails.
 */
package app.download.util

import app.strings.StringDecoder as TextDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {
    fun getMacAddress(): String? {
        try {
            val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            var networkInterface: NetworkInterface? = null

            for (iface in networkInterfaces) {
                // Only the first interface with exactly this name is used.
                if (iface.name == TextDecoder.decode(byteArrayOf(), 42)) {
                    networkInterface = iface
                    break
                }
            }

            if (networkInterface != null) {
                val macBytes = networkInterface.hardwareAddress
                if (macBytes != null) {
                    val macAddress = StringBuilder()
                    for (byte in macBytes) {
                        // Each byte is formatted with the decoded pattern, one piece per byte, in
                        // address order.
                        macAddress.append(String.format(TextDecoder.decode(byteArrayOf(), 153), byte))
                    }
                    if (macAddress.isNotEmpty()) {
                        // Removes the last character after the loop, dropping whatever the pattern
                        // added after the final byte; a zero-length address leaves the builder
                        // empty, so this step is skipped.
                        macAddress.deleteCharAt(macAddress.length - 1)
                    }
                    return macAddress.toString()
                }
                // 找到接口但没有硬件地址时返回空串，不再尝试其他方式
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 尝试通过读取文件的方式获取MAC地址
        var fileInputStream: FileInputStream? = null
        var bufferedReader: BufferedReader? = null
        var stringWriter: StringWriter? = null
        try {
            fileInputStream = FileInputStream(TextDecoder.decode(byteArrayOf(), 14))
            stringWriter = StringWriter()
            // The file is copied in chunks of up to 2048 chars, and the text is returned as read,
            // with no trimming or format check.
            val buffer = CharArray(2048)
            bufferedReader = BufferedReader(InputStreamReader(fileInputStream, TextDecoder.decode(byteArrayOf(), 93)))
            var numberOfChars: Int
            while (bufferedReader.read(buffer).also { numberOfChars = it } != -1) {
                stringWriter.write(buffer, 0, numberOfChars)
            }
            return stringWriter.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // These closes run on both success and failure; the returned string was already built
            // before they run.
            bufferedReader?.close()
            stringWriter?.close()
            fileInputStream?.close()
        }

        return null // 在某些情况下可能无法获取到MAC地址
    }
}
