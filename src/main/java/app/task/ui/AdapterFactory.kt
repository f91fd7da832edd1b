/*
 * Supplies a fresh CleanListUpdater with TaskSceneAdapter registered for TaskItem, usable directly
 * as a no-argument factory function.
 */
package app.task.ui

import app.adapter.core.CleanListUpdater
import app.download.model.TaskItem
import app.junk.detail.ui.TaskSceneAdapter

object AdapterFactory : () -> CleanListUpdater {
    override fun invoke(): CleanListUpdater {
        val listAdapter = CleanListUpdater()
        listAdapter.register(TaskItem::class, TaskSceneAdapter())
        return listAdapter
    }
}
