/*
 * Runs one batch of the executor's scanners, then onDone if one was given; if runBatch throws,
 * onDone never runs.
 */
package app.junk.clean

import app.model3.MediaItem2

/** The task JunkClient.launchScan hands to ScopeLauncher: one runBatch over the executor's scanners. */
class BatchRunner(
    private val executor: JunkExecutor,
    private val onChange: (MediaItem2) -> Unit,
    private val onDone: (() -> Unit)?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        runBatch(executor, onChange)
        onDone?.invoke()
    }
}
