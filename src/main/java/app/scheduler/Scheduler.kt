/*
 * Keeps tasks in a priority queue and runs the task at its head on the main looper. enqueue adds a
 * task and dispatches the current head. dispatch runs a waiting task at once, or first posts a
 * delayed message that handleMessage sends back into dispatch with force set. A run task stays
 * queued with state 2. Repeated dispatches that hit such a task lead to removeBySerial, which
 * drops it and dispatches the next head. consecutiveCount is shared across all these calls.
 */
package app.scheduler

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.strings.StringDecoder as StringCodec
import app.log.filter.LoggerFactory
import app.web.executor.MainHandler
import java.util.PriorityQueue
import app.strings.StringDecoder as StringCipher

object Scheduler : Handler.Callback {
    private val TAG: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 10).toByte()
        String(bs, Charsets.UTF_8)
    }
    private val logger = LoggerFactory.getLogger(run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 89).toByte()
        String(bs, Charsets.UTF_8)
    })
    // Number of dispatch attempts in a row that hit an already started task
    private var consecutiveCount = 0

    /**
     * Initial capacity 5; TaskComparator puts the highest priority at the head, so peek returns
     * the task to run next.
     */
    val queue by lazy { PriorityQueue<Task>(5, TaskComparator) }
    /**
     * This object is the callback, so messages sent with delay come back to handleMessage on the
     * main thread.
     */
    val handler by lazy { MainHandler(this, Looper.getMainLooper()) }

    override fun handleMessage(msg: Message): Boolean {
        // Code 1 is the delayed dispatch posted by dispatch; force true stops it from being
        // delayed a second time.
        when (msg.what) {
            1 -> {
                val prefix = run {
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 63).toByte()
                    String(bs, Charsets.UTF_8)
                }
                logger.debug("$prefix${msg.obj}")
                dispatch(msg.obj as Task, true)
            }
        }
        return true
    }

    fun enqueue(task: Task) {
        val prefix = run {
            val bs = byteArrayOf()
            for (i in 8 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 31).toByte()
            String(bs, Charsets.UTF_8)
        }
        logger.debug("$prefix$task")
        synchronized(this) {
            queue.add(task)
        }
        // The head is dispatched, not the added task, so a lower-priority task waits behind a
        // higher one.
        queue.peek()?.let { dispatch(it, false) }
    }

    /**
     * Does nothing useful for a task already started except count the hit: starting from 0, four
     * such calls raise the count to 4, and the fifth sees 4 > 3 and removes the task. That removal
     * dispatches the new head, which resets the count if it is waiting.
     */
    fun dispatch(task: Task, force: Boolean) {
        if (task.state != 1) {
            if (consecutiveCount > 3) {
                logger.debug(StringCodec.decode(byteArrayOf(), 179))
                removeBySerial(task.serial)
            } else {
                consecutiveCount++
            }
            val prefix = run {
                val bs = byteArrayOf()
                for (i in 36 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 201).toByte()
                String(bs, Charsets.UTF_8)
            }
            logger.debug("$prefix $task${StringCipher.decode(byteArrayOf(), 165)}$consecutiveCount")
            return
        }
        // A waiting task ends any run of hits on started tasks.
        consecutiveCount = 0
        // Example: a priority-1 task from enqueue waits 150 ms; the same task coming back through
        // handleMessage has force true and gets 0.
        val delay = if (!force && task.priority == 1) 150L else 0L
        val prefix = run {
            val bs = byteArrayOf()
            for (i in 11 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 185).toByte()
            String(bs, Charsets.UTF_8)
        }
        val separator = run {
            val bs = byteArrayOf()
            for (i in 15 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 86).toByte()
            String(bs, Charsets.UTF_8)
        }
        logger.debug("$prefix,$task$separator$delay")
        if (delay == 0L) {
            // Runs only if no queued task outranks it; equal priorities do not block.
            if (!queue.any { it.priority > task.priority }) {
                logger.debug(StringCodec.decode(byteArrayOf(), 212) + task.state + StringCipher.decode(byteArrayOf(), 240) + task)
                if (task.state == 1) {
                    logger.warn("$task${StringCodec.decode(byteArrayOf(), 121)}")
                    // State changes before the action runs, so a dispatch of this task from inside
                    // the action counts as a hit on a started task. The task is not removed from
                    // the queue here.
                    task.state = 2
                    task.action.run()
                }
            } else {
                // A queued task with a higher priority goes first
                val skipPrefix = run {
                    val bs = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 185).toByte()
                    String(bs, Charsets.UTF_8)
                }
                val skipSuffix = run {
                    val bs = byteArrayOf()
                    for (i in 27 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 176).toByte()
                    String(bs, Charsets.UTF_8)
                }
                logger.debug("$skipPrefix ${task.tag} $skipSuffix")
            }
        } else {
            // Posts the task under code 1 so handleMessage can send it back to dispatch after the
            // delay.
            val message = handler.obtainMessage(1)
            message.obj = task
            handler.sendMessageDelayed(message, delay)
        }
    }

    /**
     * Removes the first queued task whose serial matches, or nothing if none match, then
     * dispatches whatever is at the head.
     */
    fun removeBySerial(serial: Int) {
        with(queue.iterator()) {
            while (hasNext()) {
                val next = next()
                if (next.serial == serial) {
                    val prefix = run {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 201).toByte()
                        String(bs, Charsets.UTF_8)
                    }
                    logger.debug("$prefix$next")
                    remove()
                    // Serials come from one counter, so no second match is looked for.
                    break
                }
            }
        }
        val prefix = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 229).toByte()
            String(bs, Charsets.UTF_8)
        }
        logger.debug("$prefix $serial")
        // On an empty queue peek gives null and nothing is dispatched.
        queue.peek()?.let { dispatch(it, false) }
    }
}
