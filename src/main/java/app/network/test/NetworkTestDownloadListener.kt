/*
 * Each progress call stores the running byte total in the shared downloadedBytes and posts the
 * average speed since startTime. A failure is logged and then handled as a close. Closing resumes
 * the suspended test step.
 */
package app.network.test

import androidx.lifecycle.LifecycleOwner
import app.download.util.LogUtil
import app.net.progress.ProgressListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** The speed test's download listener (written from GetTaskDataLambda): reports the speed so far and lets the step go on once the download ends. */
class NetworkTestDownloadListener(
    private val url: String,
    private val downloadedBytes: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Unit>,
    private val viewModel: NetworkTestViewModel,
    private val scope: LifecycleOwner,
) : ProgressListener {
    private val resumed = AtomicBoolean(false)

    override fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long) {
        downloadedBytes.element = totalBytesRead
        val millis = System.currentTimeMillis() - startTime
        // Gives the average since the start: 2,000,000 bytes after 4,000 ms gives 2,000,000 × 1000
        // / 4000 = 500,000 bytes per second. At 0 ms nothing is posted, avoiding a division by
        // zero.
        if (millis > 0) viewModel.speed.update(totalBytesRead * 1000 / millis)
    }

    override fun onFailed(t: Throwable) {
        LogUtil.logWarning(url, t.toString())
        onClose()
    }

    override fun onCancelableChanged(cancelable: Boolean) {}

    override fun onClose() {
        // A continuation may be resumed only once, and a second resume throws
        // IllegalStateException. The flag lets only the first close through when a failure and a
        // close both arrive.
        if (resumed.compareAndSet(false, true)) continuation.resume(Unit)
    }
}
