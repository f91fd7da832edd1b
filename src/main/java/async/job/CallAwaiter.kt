package async.job

import kotlinx.coroutines.Job

/** Job helpers under the name the guide imports. */
object CallAwaiter {
    @JvmStatic
    fun cancel(job: Job) = job.cancel()
}
