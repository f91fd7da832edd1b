/*
 * A lazily created singleton mapping task ids to tasks in insertion order. taskMap returns the
 * live map itself, so callers' writes go straight into it.
 */
package app.resource.core.scan.manager

import app.resource.core.scan.ScanJob
import app.resource.core.scan.ScanTask
import app.resource.core.util.TaskExecutor

/** The scan tasks by their id (the scan type); [execute] registers a task and runs it. */
class ScanTaskManager private constructor() {
    private val tasks = LinkedHashMap<Int, Any>()

    fun taskMap(): MutableMap<Int, Any> = tasks

    fun execute(task: ScanTask) {
        // Registers before launching; a task with the same id replaces the earlier entry.
        tasks[task.id] = task
        TaskExecutor.launch(ScanJob(task, null, null))
    }

    companion object {
        private val manager by lazy { ScanTaskManager() }

        @JvmStatic
        fun getInstance(): ScanTaskManager = manager
    }
}
