/*
 * Forwards download events to the manager's listener, if one is set, and keeps running totals in
 * two Ref.LongRef holders shared with the caller. Each update adds bytesRead to the downloaded
 * total. Failures and cancelability changes pass straight through, and close does nothing.
 */
package app.network.test

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import app.net.progress.ProgressListener
import kotlin.jvm.internal.Ref

// 进度更新监听
class DownloadProgressListener(
    private val manager: NetworkDownloadManager,
    private val downloadedBytes: Ref.LongRef,
    private val progressBytes: Ref.LongRef,
) : ProgressListener {
    override fun update(bytesRead: Long, contentLength: Long, done: Long) {
        downloadedBytes.element += bytesRead
        // The progress total grows by done only when this chunk's bytesRead equals contentLength.
        if (bytesRead == contentLength) {
            progressBytes.element += done
        }
        manager.listener?.update(bytesRead, downloadedBytes.element, progressBytes.element)
    }

    override fun onFailed(throwable: Throwable) {
        manager.listener?.onFailed(throwable)
    }

    override fun onCancelableChanged(cancelable: Boolean) {
        manager.listener?.onCancelableChanged(cancelable)
    }

    override fun onClose() {
    }
}
