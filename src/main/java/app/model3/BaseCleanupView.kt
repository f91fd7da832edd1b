/*
 * A generic progress callback; each implementer picks the three types, and the item may arrive
 * null.
 */
package app.model3

/** Receives a junk scan's progress: the code (101 a group found, 102 done), the group and the running snapshot. */
interface BaseCleanupView<C, I, S> {
    fun onEvent(code: C, item: I?, state: S)
}
