/*
 * A thin setter front over the engine's JunkScanConfig, created along with this object.
 * setScanType and setRules write straight into it, and listener, when set, receives every event
 * the task forwards.
 */
package app.resource.core.scan

import app.junk.clean.JunkExecutor
import app.model.filter.ItemFilter
import app.model3.BaseCleanupView
import app.model3.Snapshot
import app.model3.Tile

/** A scan's settings: its type and its rules (the junk scanners), handed to the junk engine. */
class ScanTaskConfig {
    val junk = JunkExecutor.JunkScanConfig()
    var listener: BaseCleanupView<Int, Tile, Snapshot>? = null

    fun setScanType(type: Int) {
        junk.scanType = type
    }

    fun setRules(rules: List<ItemFilter>) {
        junk.items = rules
    }
}
