/*
 * Runs one pass over the executor's items on the IO dispatcher, returning early if there are none
 * or if the busy flag is already set. Each item processed while ready is true sets busy and hands
 * the children of every Tile it emits to onChange, once executor.accepts allows them. Busy is
 * cleared after the loop.
 */
package app.junk.clean

import android.util.Log
import app.junk.model.Entry
import app.model3.Tile
import kotlinx.coroutines.withContext
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import app.strings.StringDecoder

internal suspend fun runBatch(
    executor: JunkExecutor,
    onChange: (Entry) -> Unit
) {
    withContext(
        Dispatchers.IO
    ) {
        val filters = executor.items
        // A null or empty item list logs and returns without touching busy.
        if (filters == null || filters.isEmpty()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 163),
                StringDecoder.decode(byteArrayOf(), 92)
            )
            return@withContext
        }
        // Skip while a previous batch is still marked as running
        if (executor.busy.get()) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 104),
                StringDecoder.decode(byteArrayOf(), 238)
            )
            return@withContext
        }
        for (item in filters) {
            // Ready is checked per item, so items are skipped once it turns false, yet busy is
            // still cleared afterwards.
            if (executor.ready.get()) {
                executor.busy.set(true)
                item.matchesAll(object : Consumer<Tile> {
                    override fun accept(o: Tile) {
                        (o as Tile?)?.children?.forEach {
                            if (executor.accepts(it)) onChange.invoke(it)
                        }
                    }
                })
            }
        }
        executor.busy.set(false)
    }
}
