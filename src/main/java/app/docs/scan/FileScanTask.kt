/*
 * Walks folders under external storage for each group of catalog entries and reports one Tile per
 * group through the callback. scanPackages resolves each entry's relative path against the storage
 * root, and scanDirectory recurses into the folders that exist. It appends MediaItem2 records and
 * adds each length to a running total through a lambda. Items are deduplicated by path before the
 * Tile is built, and the group key is also used as a package name to load an icon. The shared
 * running and skipNext flags let a caller stop the loop between groups or make one call return at
 * once.
 */
package app.docs.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import java.io.File
import io.reactivex.rxjava3.functions.Consumer
import app.base.framework.app.di.holder.AppComponentHolder
import app.model3.MediaItem2
import app.model3.Tile
import app.catalog.model.CatalogEntry
import app.storage.FileManager
import app.base.text.TextFallback
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder

class FileScanTask : ScanTaskBase() {

    override fun scanPackages(
        groupedPaths: Map<String, List<CatalogEntry>>,
        callback: Consumer<Tile>,
        flag: Int
    ) {
        // A pending skip cancels exactly this one call and is cleared, so the next call scans
        // normally.
        if (skipNext.get()) { skipNext.set(false); return }
        // Setting this at the start clears any stop that an earlier scan left behind.
        running.set(true)

        val basePath = FileManager.externalStoragePath
        if (basePath.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 102), ByteStringDecoder.decode(byteArrayOf(), 119))
            return
        }

        for ((groupKey, entries) in groupedPaths) {
            // The stop is checked only between groups, so a group already being scanned still
            // finishes and emits its Tile.
            if (!running.get()) break

            val items = mutableListOf<MediaItem2>()
            var totalSize = 0L
            var groupTitle = ""

            for (entry in entries) {
                // The first entry with a non-null, non-empty label sets the title; entries with a
                // null label leave it empty so a later entry can still set it.
                if (groupTitle.isEmpty()) groupTitle = entry.label ?: ""

                val relativePath = TextFallback.textOrFallback(entry)
                if (relativePath.isNullOrEmpty()) continue

                val fullPath = File(basePath, relativePath)
                if (!fullPath.exists()) continue

                scanDirectory(items, fullPath, groupKey, entry) { totalSize += it }
            }

            val grouped = items.distinctBy { it.path }
            val sizeTotal = totalSize

            val appComponent = AppComponentHolder.baseAppComponent
            val context = appComponent.getContext()
            var icon: Drawable? = null
            try {
                // If no package matches the group key, icon stays null and the Tile is still
                // emitted.
                icon = context.packageManager
                    .getPackageInfo(groupKey, 0)
                    .applicationInfo?.loadIcon(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
            }

            callback.accept(
                Tile(
                    flag,
                    groupTitle,
                    groupKey,
                    icon,
                    sizeTotal,
                    null,
                    ArrayList<MediaItem2>().apply { addAll(grouped) },
                    0
                )
            )
        }
    }

    fun scanDirectory(
        collected: MutableList<MediaItem2>,
        directory: File,
        groupKey: String,
        entry: CatalogEntry,
        sizeCallback: Consumer<Long>
    ) {
        // A path that is a plain file adds nothing here.
        if (!directory.isDirectory) return

        val subs = directory.listFiles()
        // An empty or unreadable directory is reported as an entry of its own.
        if (subs.isNullOrEmpty()) {
            collected += buildEntry(7, 7, groupKey, entry.path, directory.name, directory.path, directory.length())
            sizeCallback.accept(directory.length())
        }

        // When listFiles returns null the safe call skips the loop, leaving only the entry added
        // above.
        subs?.forEach { sub ->
            if (sub.isDirectory) {
                scanDirectory(collected, sub, groupKey, entry, sizeCallback)
            } else {
                val len = sub.length()
                sizeCallback.accept(len)
                // File items take their width and height from the catalog entry, with 0 when the
                // entry has none.
                collected += buildEntry(
                    entry.width ?: 0,
                    entry.height ?: 0,
                    groupKey,
                    entry.path,
                    sub.name,
                    sub.path,
                    len
                )
            }
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 44)
        }
    }
}
