/*
 * Either replays a known result as a done event with code 102, or starts a fresh scan. After that
 * it runs onDone, which is skipped only if the scan throws.
 */
package app.resource.core.scan

import app.model3.Snapshot
import app.model3.Throttle

/** Runs a scan task; given the task's finished result, it shows that result again instead. */
class ScanJob(val task: ScanTask, val summary: Snapshot?, val onDone: Runnable?) : Runnable {
    override fun run() {
        if (summary != null) {
            task.progress.postValue(Throttle(102, summary))
        } else {
            task.scan()
        }
        onDone?.run()
    }
}
