/*
 * Wraps one junk engine scan. scan clears the old result, posts a started event and launches the
 * engine with this task as its listener. Each engine event is kept if final, posted to progress
 * and passed on to the config's listener.
 */
package app.resource.core.scan

import androidx.lifecycle.MutableLiveData
import app.junk.clean.JunkExecutor
import app.model3.BaseCleanupView
import app.model3.Snapshot
import app.model3.Throttle
import app.model3.Tile
import app.resource.core.scan.manager.ScanTaskManager
import app.resource.core.util.TaskExecutor

/**
 * One junk scan run by the junk engine (JunkExecutor). [progress] tells its steps as
 * Throttle(code, snapshot): 100 started, 101 a group found, 102 done; [summary] keeps the last result.
 */
class ScanTask(val config: ScanTaskConfig) : BaseCleanupView<Int, Tile, Snapshot> {
    val executor = JunkExecutor(config.junk)
    /**
     * The engine's key, which ScanTaskManager also uses as the map key for this task.
     */
    val id: Int get() = executor.key
    val running get() = executor.running
    val progress = MutableLiveData<Throttle>()
    var summary: Snapshot? = null

    fun scan() {
        summary = null
        progress.postValue(Throttle(100, Snapshot(items = ArrayList())))
        executor.launchSilentScan(this)
    }

    override fun onEvent(code: Int, item: Tile?, state: Snapshot) {
        // Only the done code replaces summary, so after a restart summary stays null until the new
        // scan finishes.
        if (code == 102) summary = state
        progress.postValue(Throttle(code, state))
        config.listener?.onEvent(code, item, state)
    }

    fun restart() {
        TaskExecutor.launch(ScanJob(this, null, null))
        // The map entry is written after the job is launched, so the job may already be running
        // when the task is registered.
        ScanTaskManager.getInstance().taskMap()[id] = this
    }
}
