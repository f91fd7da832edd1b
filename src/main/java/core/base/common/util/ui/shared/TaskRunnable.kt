/*
 * run delegates straight to runTask, so subclasses implement only runTask.
 */
package core.base.common.util.ui.shared

/** A Runnable whose work is [runTask]. */
abstract class TaskRunnable : Runnable {

    abstract fun runTask()

    override fun run() = runTask()
}
