/*
 * Counts the bytes passing through each read and reports them, with the running total and the
 * body's content length, to the body's listener.
 */
package app.net.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * 包装 ResponseBody 的 Source，并更新下载进度
 */
class ProgressSource(
    private val body: ProgressResponseBody,
    private val originalSource: Source,
    source: Source
) : ForwardingSource(source) {
    private var totalBytes: Long = 0
    private var bytesRead: Long = 0

    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream returns -1 and is counted as zero, so the total stays right while -1 still
        // reaches the caller; reads of 8192, 100 and -1 report totals 8192, 8292 and 8292.
        val bytes = if (read == -1L) 0L else read
        totalBytes = body.responseBody.contentLength()
        bytesRead += bytes
        body.listener.update(bytes, bytesRead, totalBytes)
        return read
    }
}
