/*
 * scan walks the scanners in order and reports each tile as it is found. start runs scan on an IO
 * coroutine with no view, and launchSilentScan runs it on the caller's thread. scanItems is the
 * cleaning path: it turns its input into tiles and asks every scanner to clean each one.
 */
package app.junk.clean

import app.model.filter.ItemFilter
import app.model3.AdEventHandler
import app.model3.BaseCleanupView
import app.model3.MediaItem2
import app.model3.Snapshot
import app.model3.Tile
import app.storage.ScopeLauncher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The junk engine for one scan type: runs its scanners (ItemFilters), streams the junk groups
 * (Tiles) they find to a view as progress codes 101 (a group found) / 102 (scan done),
 * and cleans selected groups. Written from its callers (JunkClient, runBatch, JunkScanCoroutine,
 * startExecutor, CleanCoroutine, the scenes).
 */
class JunkExecutor(val config: JunkScanConfig) {

    /**
     * scanType doubles as the executor's key and as the type of the tile built from loose files.
     * If items is null there are no scanners, so a scan reports only the done event.
     */
    class JunkScanConfig {
        var scanType: Int = 0
        var items: List<ItemFilter>? = null
        var filter: ((MediaItem2) -> Boolean)? = null
    }

    interface SizeListener {
        fun onSizeUpdate(bytes: Long, list: List<MediaItem2>)
    }

    val key: Int get() = config.scanType
    val items: List<ItemFilter>? get() = config.items
    val busy = AtomicBoolean(false)
    val ready = AtomicBoolean(true)
    val running = AtomicBoolean(false)

    /**
     * With no filter set, every item is accepted.
     */
    fun accepts(item: MediaItem2): Boolean = config.filter?.invoke(item) ?: true

    // Scans every group and reports it, then the whole snapshot.
    private fun scan(view: BaseCleanupView<Int, Tile, Snapshot>?, callback: ((Snapshot) -> Unit)? = null) {
        running.set(true)
        val found = ArrayList<Tile>()
        val snapshot = Snapshot(timestamp = 0L, items = found)
        for (filter in items.orEmpty()) {
            // Clearing running from elsewhere stops the scan before the next scanner starts; the
            // done event still fires.
            if (!running.get()) break
            filter.matchesAll { tile ->
                found.add(tile)
                // The snapshot's timestamp sums the tiles' timestamps, so tiles of 300 and 200
                // give 500.
                snapshot.timestamp += tile.timestamp
                view?.onEvent(101, tile, snapshot)
            }
        }
        running.set(false)
        view?.onEvent(102, null, snapshot)
        callback?.invoke(snapshot)
    }

    fun start() {
        ScopeLauncher.launch { withContext(Dispatchers.IO) { scan(null) } }
    }

    fun launchSilentScan(view: BaseCleanupView<Int, Tile, Snapshot>?, callback: ((Snapshot) -> Unit)? = null) {
        scan(view, callback)
    }

    // Cleans the given groups (or loose files, taken as one group): each scanner deletes the files of a group.
    suspend fun scanItems(list: List<*>, callback: AdEventHandler<Tile, Boolean>?, scope: ((Tile) -> Unit)?, pause: Long) {
        val files = list.filterIsInstance<MediaItem2>()
        // For example, [tileA, file1, file2] becomes [tileA, Tile(key, [file1, file2])]; the loose
        // files go last, as one tile.
        val tiles = list.filterIsInstance<Tile>() + if (files.isEmpty()) emptyList() else listOf(Tile(key, children = files))
        for (tile in tiles) {
            var cleaned = false
            // matches comes before the || so every scanner runs on the tile, even after one has
            // returned true.
            for (filter in items.orEmpty()) cleaned = filter.matches(tile) || cleaned
            scope?.invoke(tile)
            callback?.accept(tile, cleaned)
            // delay suspends, so cancelling the caller's coroutine stops the loop between tiles.
            if (pause > 0) delay(pause)
        }
    }
}
