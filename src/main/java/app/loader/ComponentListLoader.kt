/*
 * Lists the external storage folder's top-level files; if the folder can't be listed, it returns
 * false and reports no tile.
 */
package app.loader

import app.model.filter.ItemFilter
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The basic client's first loader (no source in the first commit; written from its name and its
 * siblings' shape): one group (type 2) of the files directly in the external storage folder.
 */
class ComponentListLoader : ItemFilter() {
    override fun matchesAll(callback: Consumer<Tile>): Boolean {
        val files = File(FileManager.externalStoragePath).listFiles()?.filter { it.isFile } ?: return false
        // duration carries each file's last-modified time in milliseconds.
        val children = files.map { MediaItem2(title = it.name, size = it.length(), path = it.absolutePath, duration = it.lastModified()) }
        // For example, files of 100 and 250 bytes give a timestamp of 350; an empty folder still
        // reports a tile, with timestamp 0.
        callback.accept(Tile(type = 2, timestamp = children.sumOf { it.size }, children = children))
        return true
    }

    override fun matches(tile: Tile): Boolean = true
}
