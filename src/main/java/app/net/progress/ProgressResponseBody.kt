/*
 * Passes content type and length through from the wrapped ResponseBody, but serves its bytes
 * through a ProgressSource, so reading the body reports progress to the listener.
 */
package app.net.progress

import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener
) :
    ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    override fun contentType() = responseBody.contentType()

    override fun contentLength(): Long = responseBody.contentLength()

    /**
     * Built once and cached, so every caller shares one buffer and one running byte count;
     * request(Long.MAX_VALUE) pulls the whole body into the buffer up front, which fires all
     * progress updates on this first call.
     */
    override fun source(): BufferedSource {
        // 只创建一次
        return bufferedSource ?: let {
            val source = responseBody.source()
            ProgressSource(
                this, source, source
            ).buffer().also {
                // 最大读取值
                it.request(Long.MAX_VALUE)
                bufferedSource = it
            }
        }
    }
}
