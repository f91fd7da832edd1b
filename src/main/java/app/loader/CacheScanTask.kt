/*
 * Builds one type-3 tile grouping files found one level below a base directory under external
 * storage. matchesAll walks each subdirectory of that base and keeps regular files whose names end
 * in a decoded suffix. Each kept file becomes a MediaItem2 child, and the sum of their sizes is
 * stored on the tile before it is handed to the callback.
 */
package app.loader

import app.model.transfer.Record
import app.model.filter.ItemFilter
import app.model3.FileEntry
import app.model3.GuideFirstBinding as LabeledPair
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import app.strings.StringDecoder as StringConcat
import app.strings.StringDecoder as ObfuscatedStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder
import java.io.File

class CacheScanTask : ItemFilter() {
    /**
     * Accepts every tile without inspecting it.
     */
    override fun matches(tile: Tile): Boolean = true
    /**
     * Runs synchronously and always returns true, even when the base directory is missing and the
     * tile gets no children.
     */
    override fun matchesAll(callback: Consumer<Tile>): Boolean {
        val tile = Tile(
                type = 3,
                title = ObfuscatedStringDecoder.decode(byteArrayOf(), 162),
                subtitle = StringDecoder.decode(byteArrayOf(), 76),
                owner = LabeledPair(StringDecoder.decode(byteArrayOf(), 148), ObfuscatedStringDecoder.decode(byteArrayOf(), 22)),
                icon = null
            )

            val children = mutableListOf<MediaItem2>()
            // The base path is the external storage path with a decoded segment appended.
            val base = File(StringConcat.appendDecoded(byteArrayOf(), 106, StringConcat.start(FileManager.externalStoragePath)))

            // 遍历基目录下各子目录中后缀匹配的文件
            val entries = mutableListOf<FileEntry>()
            // A missing or non-directory base leaves entries empty, and listFiles can return null,
            // hence the safe calls.
            if (base.exists() && base.isDirectory) {
                base.listFiles()?.forEach { d ->
                    if (d.isDirectory) {
                        // Only files exactly one level down are collected; files directly in base
                        // or nested deeper are skipped.
                        d.listFiles()?.forEach { f ->
                            if (f.isFile && f.name.endsWith(ObfuscatedStringDecoder.decode(byteArrayOf(), 36))) {
                                // The arguments are positional (lastModified, absolutePath,
                                // length), so rowId later feeds duration and name feeds path.
                                entries += FileEntry(
                                    f.lastModified(), f.absolutePath, f.length()
                                )
                            }
                        }
                    }
                }
            }

            // Running byte total, e.g. files of 100 and 250 bytes give 350.
            var total: Long = 0
            // Each entry yields one child whose recordId is drawn at random from 1..Long.MAX_VALUE
            // rather than derived from the file.
            entries.forEach { fe ->
                children += MediaItem2(
                    index = 0,
                    count = 3,
                    title = StringDecoder.decode(byteArrayOf(), 199),
                    artist = ObfuscatedStringDecoder.decode(byteArrayOf(), 22),
                    duration = fe.rowId,
                    size = fe.length,
                    path = fe.name,
                    source = Record(
                        recordId = (1L..Long.MAX_VALUE).random(),
                        title = fe.name,
                        format = ObfuscatedStringDecoder.decode(byteArrayOf(), 164)
                    )
                )
                total += fe.length
            }

            // The byte total is stored in the tile's timestamp field.
            tile.timestamp = total
            tile.children = children
            // The callback fires once, only after children are attached.
            callback.accept(tile)
            return true
    }    
}
