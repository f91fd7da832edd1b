/*
 * Runs a Runnable once after a delay, unless the returned Handle is cancelled first.
 */
package app.framework.ui.base.core.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs a task once after a delay in [scope], unless its [Handle] is cancelled first. */
class TimeoutTimer(private val scope: CoroutineScope) {
    class Handle {
        val cancelled = AtomicBoolean(false)
    }

    fun start(millis: Long, task: Runnable): Handle = Handle().also { handle ->
        scope.launch {
            delay(millis)
            // compareAndSet flips cancelled to true as the task starts. A handle that is already
            // true skips the task, so it never runs twice.
            if (handle.cancelled.compareAndSet(false, true)) task.run()
        }
    }
}
