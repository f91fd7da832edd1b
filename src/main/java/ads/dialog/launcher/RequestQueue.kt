/*
 * A concurrent queue of Runnables; drain discards everything queued without running it, and this
 * object itself never adds to the queue.
 */
package ads.dialog.launcher

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The launcher dialog's waiting launch requests, written from its one caller (`FallbackSceneProvider` empties it
 * before it refuses its step). The launcher-dialog module that queues them is not in the build, so it stays empty here.
 */
object RequestQueue {
    private val requests = ConcurrentLinkedQueue<Runnable>()

    fun drain() = requests.clear()
}
