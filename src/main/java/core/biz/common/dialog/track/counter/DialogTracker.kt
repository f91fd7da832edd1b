/*
 * Both methods lock the object, so ids stay unique across threads: the first is 1, then 2;
 * releasing an id that isn't held does nothing.
 */
package core.biz.common.dialog.track.counter

/** Ids of the dialogs that are open; a host releases its id ([EXTRA_DIALOG_ID]) when it goes. */
object DialogTracker {
    const val EXTRA_DIALOG_ID = "dialog.id"

    private val open = HashSet<Int>()
    private var nextId = 0

    @JvmStatic
    @Synchronized
    fun acquire(): Int = (++nextId).also { open.add(it) }

    @JvmStatic
    @Synchronized
    fun release(id: Int) {
        open.remove(id)
    }
}
