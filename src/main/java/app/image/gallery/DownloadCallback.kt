/*
 * Streams a successful OkHttp response body into a file through a caller-supplied buffer, and
 * reports progress to the listener as a percentage plus a done flag. The shared Ref.IntRef holds
 * the byte count of the latest read, so any code holding the same reference sees each chunk size.
 * An unsuccessful response is handed to onFailure, which only logs.
 */
package app.image.gallery

import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val readCount: Ref.IntRef,
    private val progressListener: (Int, Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        LogHelper.getInstance().log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 52))
    }

    override fun onResponse(call: Call, response: Response) {
        LogHelper.getInstance()
            .log(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 59))
        // A non-2xx status goes to onFailure with the status message before the FileOutputStream
        // opens, so the file is neither created nor truncated.
        if (!response.isSuccessful) return onFailure(call, IOException(response.message))
        val inputStream = response.body?.byteStream()
        val totalSize = response.body?.contentLength()
        FileOutputStream(file).use { fileOutputStream ->
            var readedSize = 0
            while (true) {
                // read returns -1 at end of stream; otherwise it returns the number of bytes
                // placed at the start of buffer.
                readCount.element = inputStream?.read(buffer) ?: 0
                if (readCount.element == -1) {
                    // a body of unknown (or no) length is whole when its stream ends
                    if (totalSize != null && totalSize <= 0) progressListener(100, true)
                    break
                }
                fileOutputStream.write(buffer, 0, readCount.element)
                readedSize += readCount.element
                // the flag tells whether the whole body has been written
                if (totalSize != null && readedSize == totalSize.toInt()) {
                    LogHelper.getInstance()
                        .log(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 0))
                    // Reaching the exact length always yields 100 with done true; for example,
                    // 2048 of 2048 bytes gives (2048/2048)*100 = 100.
                    progressListener(((readedSize.toFloat() / totalSize.toFloat()) * 100).toInt(), true)
                } else if (totalSize!! > 0) {
                    // Float division keeps the fraction before truncation; for example, 512 of
                    // 2048 bytes reports 25 with done false.
                    progressListener(((readedSize.toFloat() / totalSize.toFloat()) * 100).toInt(), false)
                }
            }
            // use closes the stream after this block, even if a read or write throws.
            fileOutputStream.flush()
            // Logs the expected content length next to the number of bytes actually written.
            LogHelper.getInstance()
                .log(
                    o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(
                        byteArrayOf(), 94
                    ) + totalSize + oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(
                        byteArrayOf(), 114
                    ) + readedSize
                )
        }
    }


}
