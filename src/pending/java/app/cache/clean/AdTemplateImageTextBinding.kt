/*
 * Stores a key built from the shared timestamp and count refs, deletes each record that loadSince
 * returns for the id ref, then reports the largest remaining kind offset by the count.
 */
package app.cache.clean

import app.cache.dao2.ItemKey
import app.config.ConfigManager
import kotlin.jvm.internal.Ref

class AdTemplateImageTextBinding (
    private val configManager: ConfigManager,
    private val ts: Ref.LongRef,
    private val num: Ref.IntRef,
    private val vId: Ref.LongRef
) {
    suspend fun maxKindOffset(): Int {
        val key = ItemKey(ts.element, num.element)
        ConfigManager.getDao(configManager).insert(arrayOf(key))
        // Each returned record is deleted in its own call.
        val toDelete = ConfigManager.getDao(configManager).loadSince(vId.element)
        for (b in toDelete) {
            ConfigManager.getDao(configManager).delete(arrayOf(b))
        }

        val all = ConfigManager.getDao(configManager).getAll()
        // A null or empty table yields -1; otherwise, for example, a top kind of 7 with count 3
        // gives 4.
        val maxKind = if (all.isNullOrEmpty()) {
            -1
        } else {
            all.maxBy { it.kind }.kind - num.element
        }
        return maxKind
    }


}
