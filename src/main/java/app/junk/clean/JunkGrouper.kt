/*
 * Groups catalog entries by normalized label into an insertion-ordered map, opening each new group
 * with a synthesized header entry built from the key and its sub-directory path. Afterwards each
 * requested package name that is not yet a key gets a group holding only a header titled with the
 * installed app's label from PackageManager, or "" when the package is not found. nameOrEmpty maps
 * null, empty and one sentinel label to the "" key.
 */
package app.junk.clean

import android.content.pm.PackageManager
import app.base.framework.di.component.holder.AppComponentHolder
import app.core.util.text.codec.NetworkModel
import app.base.text.TextFallback
import app.catalog.model.CatalogEntry
import app.storage.FileManager
import strings.codec.EncodingName
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class JunkGrouper {

    companion object {
        private val ANALYZING = AtomicBoolean(true)
        private val SHUTTING_DOWN = AtomicBoolean(false)
        val TAG = NetworkModel.decode(byteArrayOf(), 142)

        /**
         * Entry-derived keys come first, in first-seen order, then package-only keys; entries
         * lacking a usable label all share the "" group.
         */
        fun groupByPackage(packageNames: List<String>, entries: List<CatalogEntry>): Map<String, List<CatalogEntry>> {
            val map = LinkedHashMap<String, MutableList<CatalogEntry>>()
            for (j in entries) {
                val key1 = j.nameOrEmpty()
                var group = map[key1]
                // The first entry for a key creates the group with a header built from this
                // entry's name; the entry itself may still be added below.
                if (group == null) {
                    val key2 = j.nameOrEmpty()
                    val model = CatalogEntry(
                        0L, key2, j.name, 1, 0,
                        EncodingName.decode(byteArrayOf(), 0xff),
                        FileManager.getSubDirPath(key2), "", 1
                    )
                    group = mutableListOf(model)
                    map[key1] = group
                }
                val fileNameWithExt = FileManager.getSubDirPath(j.nameOrEmpty())
                val textOrEmpty = TextFallback.textOrFallback(j)
                // Entries whose fallback text already equals the sub-directory path are left out
                val missingPath = textOrEmpty != null && textOrEmpty.equals(fileNameWithExt, ignoreCase = true)
                if (!missingPath) {
                    group.add(j)
                }
            }
            for (k in packageNames) {
                // Packages already present from entries keep their entry-built group and get no
                // header from the package manager.
                if (map.containsKey(k)) continue
                val context = AppComponentHolder.baseAppComponent.context()
                val appName = try {
                    val pm = context.getPackageManager()
                    // A NameNotFoundException from getPackageInfo falls back to an empty title.
                    val packageInfo = pm.getPackageInfo(k, 0)
                    try {
                        val labelPm = context.getPackageManager()
                        packageInfo.applicationInfo?.loadLabel(labelPm) ?: ""
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                val model = CatalogEntry(
                    0L, k, appName.toString(), 1, 0,
                    EncodingName.decode(byteArrayOf(), 0x3c),
                    FileManager.getSubDirPath(k), "", 1
                )
                map[k] = mutableListOf(model)
            }
            return map
        }

        fun CatalogEntry.nameOrEmpty(): String {
            val identifier = this.label
            return if (identifier == null || identifier.isEmpty() || 
                identifier == NetworkModel.decode(byteArrayOf(), 0xa4)) "" else identifier
        }
    }
}
