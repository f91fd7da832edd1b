/*
 * Adapts a TaskScheduler to java.util.concurrent.Executor by passing each runnable directly to the
 * scheduler's execute.
 */
package app.web.executor

import java.util.concurrent.Executor
import scheduler.core.task.dispatch.TaskScheduler

class WrappedExecutor(val delegate: TaskScheduler) : Executor {
    /**
     * 执行
     *
     * @param runnable 可运行
     */
    override fun execute(runnable: Runnable) {
        delegate.execute(runnable)
    }
}
