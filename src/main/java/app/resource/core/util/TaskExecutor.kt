/*
 * Starts a coroutine through ScopeLauncher and runs the job on the IO dispatcher; launch returns
 * without waiting for it.
 */
package app.resource.core.util

import app.storage.ScopeLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a job off the main thread. */
object TaskExecutor {
    @JvmStatic
    fun launch(job: Runnable) {
        ScopeLauncher.launch { withContext(Dispatchers.IO) { job.run() } }
    }
}
