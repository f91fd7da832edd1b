/*
 * Receives download progress; ProgressSource calls update with each chunk size, the running total
 * and the content length.
 */
package app.net.progress

/**
 * description: 进度监听器
 */
interface ProgressListener {

    fun onFailed(t: Throwable)
    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)
    fun onCancelableChanged(cancelable: Boolean)
    fun onClose()
}
