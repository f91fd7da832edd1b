/*
 * Logs how many junk report rows the database holds when the request's config is enabled, and logs
 * the exception message instead on failure.
 */
package app.diagnostics

import android.util.Log
import app.catalog.model.CatalogEntry
import app.strings.ObfuscatedStringDecoder
import com.vellafen.api.db.JunkDatabase
import app.strings.StringDecoder

class JunkStatsReporter : Collector {
    override fun collect(request: Collector.CollectRequest) {
        // Disabled requests return before touching the database.
        if (!request.config.enabled) {
            return
        }
        try {
            val dao = JunkDatabase.getInstance().junkReportDao()
            val catalog: List<CatalogEntry>? = dao.getAll()
            // A null list makes the safe call append the text null.
            Log.d(ObfuscatedStringDecoder.decode(byteArrayOf(), 105), ObfuscatedStringDecoder.decode(byteArrayOf(), 182) + catalog?.size)
        } catch (e: Exception) {
            // Exceptions are only logged here, not rethrown.
            Log.d(ObfuscatedStringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 236) + e.message)
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 82)
        }
    }
}
