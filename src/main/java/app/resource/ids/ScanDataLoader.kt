/*
 * Answers a ResultCallback from ScanTaskManager's task map: it looks the scan task up by type and
 * reports 2 with the task's summary, or 3 with null when there is no summary.
 */
package app.resource.ids

import app.resource.core.model.ResultCallback
import app.resource.core.model.ScanSummary
import app.resource.core.scan.ScanTask
import app.resource.core.scan.manager.ScanTaskManager
import kotlinx.coroutines.CoroutineScope

/**
 * Looks for the junk scan's last result: answers 2 with it when the registered scan task has
 * finished one, else 3 (a new scan is to run).
 */
class ScanDataLoader(
    private val callback: ResultCallback<Int, ScanSummary>,
    private val type: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null type falls back to key 1, and a missing entry gives a null task, which ends in
        // the 3 answer.
        val task = ScanTaskManager.getInstance().taskMap()[type ?: 1] as ScanTask?
        val summary = task?.summary
        if (summary != null) callback.onResult(2, summary) else callback.onResult(3, null)
    }
}
