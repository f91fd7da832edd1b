/*
 * The one manager lives in DelayTask's companion and is reached through DelayTask.current(); its
 * pendingTasks is a plain LinkedList with no locking.
 */
package core.biz.common.task.delay

import java.util.LinkedList
import kotlinx.coroutines.Job

/** Delayed jobs waiting to open a screen; the screen that opens takes the newest one off. */
class DelayTaskManager {

    val pendingTasks = LinkedList<DelayTask>()

    class DelayTask(val job: Job) {
        companion object {
            private val manager = DelayTaskManager()

            @JvmStatic
            fun current(): DelayTaskManager = manager
        }
    }
}
