/*
 * Keeps a FIFO of load tasks and answers each one at once from AdCache: submit appends a task and
 * drains straight away, and drainQueue reports LOAD_SUCCESS then LOAD_END when the config is
 * ready, NO_AD otherwise. getInstance returns one lazily built shared queue.
 */
package ad.loader.impl

import app.ad.cache2.AdCache
import app.ad.loader2.AdControllerDefaults
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * The queue of ad load tasks. A task waits in [pendingQueue] until [drainQueue] asks the SDK for
 * its position; while the SDK answers it stands in the position's own queue ([loaderFor]).
 * The SDK's answer comes back to the task as LOAD_SUCCESS then LOAD_END, or NO_AD.
 */
class AdLoadQueue {
    class Loaders {
        val loaders = mutableListOf<AdControllerDefaults>()
    }

    val pendingQueue = Loaders()
    private val running = HashMap<String, AdLoadQueue>()

    /** Starts [task]: it sets its timeout and submits itself. */
    fun enqueue(task: AdControllerDefaults) = task.dispatchClosed()

    fun submit(task: AdControllerDefaults) {
        pendingQueue.loaders.add(task)
        drainQueue()
    }

    fun loaderFor(task: AdControllerDefaults): AdLoadQueue? = running[task.getAdConfig().name]

    fun drainQueue() {
        while (pendingQueue.loaders.isNotEmpty()) {
            // removeAt(0) takes tasks in the order submit added them.
            val task = pendingQueue.loaders.removeAt(0)
            // One sub-queue per config name, made on first use and never removed from running;
            // tasks with the same name share it.
            val position = running.getOrPut(task.getAdConfig().name) { AdLoadQueue() }
            position.pendingQueue.loaders.add(task)
            if (AdCache.instance.isReady(task.getAdConfig())) {
                task.reportStatus(AdStatus.LOAD_SUCCESS, "")
                task.reportStatus(AdStatus.LOAD_END, "")
            } else {
                task.reportStatus(AdStatus.NO_AD, "")
            }
            // A sub-queue therefore holds a task only while that task's statuses are being
            // reported.
            position.pendingQueue.loaders.remove(task)
        }
    }

    companion object {
        private val holder by lazy { AdLoadQueue() }

        @JvmStatic fun getInstance(): AdLoadQueue = holder
    }
}
