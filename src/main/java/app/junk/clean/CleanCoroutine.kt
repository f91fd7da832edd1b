/*
 * Holds an executor, items, callback and scope, and on suspending run() passes them unchanged to
 * scanItems with 0L last.
 */
package app.junk.clean

import app.model3.AdEventHandler
import app.model3.Tile

class CleanCoroutine(
    private val executor: JunkExecutor,
    private val items: List<*>,
    private val callback: AdEventHandler<Tile, Boolean>?,
    private val scope: ((Tile) -> Unit)?,
) {
    suspend fun run() {
        executor.scanItems(items, callback, scope, 0L)
    }
}
