/*
 * Scans the executor's items into one Snapshot, appending each processed Tile, summing timestamps
 * and reporting progress code 101 per tile, then 102 at the end. It then publishes a Throttle
 * wrapping the snapshot to pending when that is empty.
 */
package app.junk.clean

import android.util.Log
import app.core.util.text.codec.NetworkModel
import app.junk.model.ScanListener
import app.model3.Snapshot
import app.model3.Tile
import app.model3.Throttle
import strings.codec.EncodingName

class JunkScanCoroutine(
    private val executor: JunkExecutor, 
    private val progress: ScanListener?
) {
    fun run() {
        val snap = Snapshot(timestamp = 0L, items = ArrayList<Tile>())
        val promise = Throttle<Snapshot>(106, snap)
        val localItems = executor.items
        // With no items it logs and returns, so neither the final progress call nor pending is
        // set.
        if (localItems == null || localItems.isEmpty()) {
            Log.d(
                NetworkModel.decode(byteArrayOf(), 0xc6),
                EncodingName.decode(byteArrayOf(), 0x59)
            )
            return
        } else {
            for (rawItem in localItems) {
                // Once running is false, the remaining items are skipped rather than the loop
                // being stopped.
                if (!executor.running.get()) continue
                rawItem.scan { processed ->
                    snap.items?.add(processed)
                    snap.timestamp += processed.timestamp
                    if (progress != null) {
                        progress.onProgress(101, processed, snap)
                    }
                }
            }
        }
        if (progress != null) progress.onProgress(102, null, snap)
        if (executor.pending.value == null) executor.pending.value = promise
    }
}
