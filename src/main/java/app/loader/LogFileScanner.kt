/*
 * Looks only one level down: the log files in the external storage folder's subfolders, and no
 * deeper, end up in a single tile whose timestamp is their total size.
 */
package app.loader

import app.model.filter.ItemFilter
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The basic client's log loader (no source in the first commit; written from its name and its
 * siblings' shape): one group (type 3) of the ".log" files in the external storage folder's folders.
 */
class LogFileScanner : ItemFilter() {
    override fun matchesAll(callback: Consumer<Tile>): Boolean {
        // If the top folder can't be listed, it returns false and reports no tile; a subfolder
        // that can't be listed simply adds nothing.
        val dirs = File(FileManager.externalStoragePath).listFiles()?.filter { it.isDirectory } ?: return false
        // endsWith is case-sensitive, so a file named A.LOG is skipped.
        val logs = dirs.flatMap { d -> d.listFiles()?.filter { it.isFile && it.name.endsWith(".log") }.orEmpty() }
        val children = logs.map { MediaItem2(title = it.name, size = it.length(), path = it.absolutePath, duration = it.lastModified()) }
        callback.accept(Tile(type = 3, timestamp = children.sumOf { it.size }, children = children))
        return true
    }

    override fun matches(tile: Tile): Boolean = true
}
