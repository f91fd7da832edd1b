/*
 * Keeps one lazily created singleton that maps each JunkExecutor's key to the first executor
 * registered under it, so later scans and cleanups for that key reuse it. Work is handed to
 * ScopeLauncher, and only silentScan and registerItem add entries.
 */
package app.junk.scan

import app.junk.clean.BatchRunner
import app.junk.clean.CleanCoroutine
import app.junk.clean.JunkExecutor
import app.model3.AdEventHandler
import app.model3.BaseCleanupView
import app.model3.MediaItem2
import app.model3.Snapshot
import app.model3.Tile
import app.storage.ScopeLauncher

class JunkClient private constructor() {

    companion object {

        @get:JvmName("lazyInstance") val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JunkClient()
        }

        fun getInstance(): JunkClient = instance
    }

    val items: MutableMap<Int, JunkExecutor> by lazy {
        mutableMapOf()
    }

    /** The executors kept for reuse by scan type (the home page clears them when its view goes). */
    fun getCache(): MutableMap<Int, JunkExecutor> = items

    fun launchScan(
        executor: JunkExecutor,
        callback: (MediaItem2) -> Unit,
    ) {
        ScopeLauncher.launch(
            BatchRunner(
                executor,
                callback,
                null
            )
        )
    }

    // Reuses the executor already registered under the same key, otherwise scans with the given one and registers it.
    suspend fun silentScan(
        executor: JunkExecutor,
        view: BaseCleanupView<Int, Tile, Snapshot>? = null,
        callback: ((Snapshot) -> Unit)?,
    ) {
        val id = executor.key

        // When the key is already present, the passed executor is neither run nor stored, so later
        // calls keep using the earlier one.
        val existing = items[id]
        if (existing != null) {
            existing.launchSilentScan(view, callback)
        } else {
            executor.launchSilentScan(view, callback)
            items[id] = executor
        }
    }

    fun dispatchItem(
        itemKey: Int,
        list: List<MediaItem2>,
        handler: AdEventHandler<Tile, Boolean>? = null,
        callback: ((MediaItem2) -> Unit)? = null,
    ) {
        // Returns without launching anything when no executor was registered under itemKey, so
        // silentScan or registerItem must come first.
        val item = items[itemKey] ?: return
        ScopeLauncher.launch(
            CleanCoroutine(
                item,
                list,
                handler,
                callback?.let { onItem -> { tile: Tile -> tile.children?.forEach(onItem) } },
            )::run
        )
    }

    fun registerItem(executor: JunkExecutor) {
        val id = executor.key

        val existing = items[id]
        if (existing != null) {
            // Same reuse rule as silentScan, with start in place of the silent scan.
            existing.start()
        } else {
            executor.start()
            items[id] = executor
        }
    }
}
