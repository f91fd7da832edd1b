/*
 * Collects a set of files and reports them to a consumer as one Tile. On Android R and later, it
 * reads a tree URI saved in shared preferences and walks that document tree with DocumentFile.
 * There it gathers files from folders whose document id matches a fixed value. On older versions,
 * it lists a folder under external storage with java.io.File. Each FileEntry becomes a MediaItem2
 * child of the tile, and the file lengths are summed into the tile's timestamp.
 */
package app.loader

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.di.AppComponentHolder
import app.model.filter.ItemFilter
import app.model3.FileEntry
import app.model3.GuideFirstBinding as LabeledPair
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import app.strings.StringDecoder as StringCipher
import app.strings.StringDecoder as ObfuscatedStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import oOo00O00.oOOOo0O.o0O0O0O0

class FileLoader : ItemFilter() {
    // Lists the files directly inside the folder under external storage; null when the folder is missing.
    fun listCacheFiles(): MutableList<FileEntry>? {
        val results: MutableList<FileEntry> = ArrayList()
        // The folder path is the external storage path with a StringCipher suffix appended, and
        // the same string becomes the prefix of each entry's path.
        val sCacheDir = StringCipher.appendDecodedReturn(
            byteArrayOf(), 229,
            StringCipher.newBuilderFromString(FileManager.externalStoragePath)
        )
        val file = File(sCacheDir)
        // Returning null instead of an empty list lets callers tell a missing folder apart, and
        // matchesAll then adds nothing.
        if (!file.exists()) {
            return null
        }
        // listFiles returns null for a non-directory or an I/O error, and the fallback turns that
        // into an empty result.
        for (file1 in file.listFiles() ?: emptyArray()) {
            // The extension is the text after the last separator; for a name without one,
            // lastIndexOf gives -1, so the substring starts at 0 and keeps the whole name.
            val result = FileEntry(
                file1.lastModified(),
                StringCipher.newBuilderChar(sCacheDir, '/').append(file1.name).toString(),
                file1.length(),
                file1.name.substring(
                    file1.name
                        .lastIndexOf(ObfuscatedStringDecoder.decode(byteArrayOf(), 213)) + 1
                ),
                file1.name
            )
            results.add(result)
        }
        return results
    }

    // Searches the tree's folders; every file inside the matching folder is reported, other folders are searched recursively.
    fun scanDocumentTree(
        treeUri: Uri,
        results: Consumer<FileEntry>
    ) {
        // The !! throws if no DocumentFile is produced, and matchesAll catches that.
        val tree = DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(), treeUri
        )!!
        for (file2 in tree.listFiles()) {
            if (file2.isDirectory()) {
                // Files are taken only from direct children of a matching folder, so its
                // subfolders are never searched.
                if (DocumentsContract.getDocumentId(file2.uri) ==
                    o0O0O0O0.oOOoOOOO(byteArrayOf(), 218)
                    + ObfuscatedStringDecoder.decode(byteArrayOf(), 77)
                ) {
                    val thumbnailDir = DocumentFile.fromTreeUri(
                        AppComponentHolder.baseAppComponent.application(), file2.uri
                    )!!
                    for (file in thumbnailDir.listFiles()) {
                        if (file.isFile()) {
                            // The path is left empty and the document URI is passed instead; a
                            // null name yields an empty extension before name!! throws.
                            val result = FileEntry(
                                file.lastModified(),
                                "",
                                file.length(),
                                file.getName()?.substring(
                                    file.getName()?.lastIndexOf(o0O0O0O0.oOOoOOOO(byteArrayOf(), 125))
                                        ?.plus(1) ?: 0
                                ) ?: "",
                                file.name!!,
                                file.uri
                            )
                            results.accept(result)
                        }
                    }
                } else {
                    // Recursion has no depth limit, and entries are pushed to the consumer as they
                    // are found rather than returned.
                    scanDocumentTree(file2.uri, results)
                }
            }
        }
    }

    fun listTreeFiles(): MutableList<FileEntry> {
        val results: MutableList<FileEntry> = ArrayList()
        // When no root has been saved, the default empty string is parsed.
        val selectedRoot = AppComponentHolder.baseAppComponent.application().getSharedPreferences(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 86), Context.MODE_PRIVATE
        ).getString(
            ObfuscatedStringDecoder.decode(byteArrayOf(), 93),
            ""
        )
        val treeUri = Uri.parse(selectedRoot)
        // If no tree DocumentFile results, the let block is skipped and an empty list is returned.
        DocumentFile.fromTreeUri(
            AppComponentHolder.baseAppComponent.application(), treeUri
        )
            ?.uri?.let { rootUri ->
                val tree = DocumentFile.fromTreeUri(
                    AppComponentHolder.baseAppComponent.application(), rootUri
                )!!
                for (dir in tree.listFiles()) {
                    // Only top-level folders of the saved root are checked, and the id they must
                    // match differs in its second part from the one scanDocumentTree looks for.
                    if (dir.isDirectory() && DocumentsContract.getDocumentId(dir.uri) ==
                        o0O0O0O0.oOOoOOOO(byteArrayOf(), 218)
                        + o0O0O0O0.oOOoOOOO(byteArrayOf(), 144)
                    ) {
                        scanDocumentTree(dir.uri) { item -> results.add(item) }
                    }
                }
            }
        return results
    }

    override fun matchesAll(results: Consumer<Tile>): Boolean {
        val result = Tile(
            type = 4,
            title = ObfuscatedStringDecoder.decode(byteArrayOf(), 194),
            subtitle = o0O0O0O0.oOOoOOOO(byteArrayOf(), 80),
            icon = null,
            owner = LabeledPair(
                ObfuscatedStringDecoder.decode(byteArrayOf(), 44),
                ObfuscatedStringDecoder.decode(byteArrayOf(), 112)
            )
        )
        try {
            val files: MutableList<FileEntry> = ArrayList()
            // API 30 (R) and later use the document tree, and earlier versions use direct file
            // access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                files.addAll(listTreeFiles())
            } else {
                listCacheFiles()?.let { files.addAll(it) }
            }
            val children: MutableList<MediaItem2> = ArrayList()
            // The timestamp holds the total byte length, so files of 100 and 250 bytes give 350.
            var timestamp: Long = 0
            for (item in files) {
                // Every child gets index 0 and count 100, with FileEntry fields mapped across as
                // shown.
                children.add(
                    MediaItem2(
                        index = 0,
                        count = 100,
                        title = item.checksum,
                        artist = item.mimeType,
                        duration = item.rowId,
                        size = item.length,
                        path = item.name,
                    )
                )
                timestamp += item.length
            }
            result.timestamp = timestamp
            result.children = children
        } catch (e: Exception) {
            return false
        }
        results.accept(result)
        return true
    }

    /**
     * Every tile is accepted.
     */
    override fun matches(result: Tile): Boolean {
        return true
    }
}
