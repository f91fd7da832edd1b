/*
 * A first-in, first-out queue of Runnables; runPending drains it, running each task in the order
 * it was added.
 */
package cleaner.media.player

/** A player's queue of pending media commands, run in the order they were added. */
class FileEntry {
    val pending = ArrayDeque<Runnable>()

    fun enqueue(task: Runnable) {
        pending.addLast(task)
    }

    fun runPending() {
        // Tasks added while draining also run before this returns.
        while (pending.isNotEmpty()) pending.removeFirst().run()
    }
}
