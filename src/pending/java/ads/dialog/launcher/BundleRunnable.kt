/*
 * Wraps a callback in a scheduler Task and dispatches it through TaskDispatcher.
 */
package ads.dialog.launcher

import android.os.Bundle
import app.scheduler.Task
import app.core.ads.dialog.common.task.TaskDispatcher

class BundleRunnable(@JvmField val bundle: Bundle, @JvmField val callback: Runnable) : Runnable {

    override fun run() {
        val bs = byteArrayOf()
        var i1 = 14
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 216).toByte()
        val task = Task(String(bs, Charsets.UTF_8), 1)
        val serial = task.serial
        // The serial goes into the bundle before dispatch, so it is already there whenever the
        // callback runs.
        bundle.putInt(TaskDispatcher.EXTRA_SERIAL, serial)
        task.action = callback
        TaskDispatcher.dispatch(task)
    }
}
