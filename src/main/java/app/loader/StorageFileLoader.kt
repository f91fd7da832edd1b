/*
 * Collects files from device storage and turns them into one tile. matchesAll picks the source by
 * API level. From Android R on, listSavedTreeFiles reads a tree URI stored in preferences and
 * walks it with scanDocumentTree, which reports each file through a callback. On older versions,
 * listLocalFiles reads a folder on the external storage path directly. The FileEntry list that
 * results is mapped to MediaItem2 children, and their sizes are summed onto the tile.
 */
package app.loader

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.strings.StringDecoder as KeyedDecoder
import app.di.AppComponentHolder
import app.model.filter.ItemFilter
import app.model3.FileEntry
import app.model3.GuideFirstBinding as LabeledPair
import app.model3.MediaItem2
import app.model3.Tile
import app.storage.FileManager
import app.strings.StringDecoder as DecodingBuilder
import app.strings.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class StorageFileLoader : ItemFilter() {

    // Lists the files of a fixed folder under the external storage path; null if that folder is missing.
    fun listLocalFiles(): List<FileEntry>? {
        val files = mutableListOf<FileEntry>()
        // The decoded folder path is reused below as the prefix of each entry's full path, joined
        // to the file name with '/'.
        val path = DecodingBuilder.appendDecodedReturn(byteArrayOf(), 223, DecodingBuilder.newBuilderFromString(FileManager.externalStoragePath))
        val attachmentPath = File(path)

        if (attachmentPath.exists()) {
            // listFiles returns null when the path is not a readable directory; the loop is then
            // skipped and an empty list, not null, is returned.
            attachmentPath.listFiles()?.forEach { file ->
                val name = file.name
                val lastDot = name.lastIndexOf(KeyedDecoder.decode(byteArrayOf(), 252))
                // A name without the delimiter makes lastIndexOf return -1, so substring(0) keeps
                // the whole name: a file named "notes" gets extension "notes".
                val extension = name.substring(lastDot + 1)

                files.add(
                    FileEntry(
                        file.lastModified(),
                        DecodingBuilder.newBuilderChar(path, '/').append(file.name).toString(),
                        file.length(),
                        extension,
                        file.name
                    )
                )
            }

            return files

        } else return null
    }

    // Walks a document tree; the files of the matching folder are passed to onFileFound, other folders are searched recursively.
    fun scanDocumentTree(
        treeUri: Uri,
        onFileFound: Consumer<FileEntry>
    ) {
        val appComponent = AppComponentHolder.baseAppComponent
        val context = appComponent.application()
        // The !! throws if the URI cannot be turned into a tree document.
        val treeDoc = DocumentFile.fromTreeUri(context, treeUri)!!
        val children = treeDoc.listFiles()

        // Only directories are visited; files lying directly in a non-matching folder are never
        // reported.
        for (child in children) {
            if (child.isDirectory) {
                val childDocId = DocumentsContract.getDocumentId(child.uri)

                // The target folder is found by comparing the full document id, so only an exact
                // match counts.
                if (childDocId == StringDecoder.decode(byteArrayOf(), 70) + StringDecoder.decode(byteArrayOf(), 91)) {
                    val targetDoc = DocumentFile.fromTreeUri(context, child.uri)!!
                    val targetChildren = targetDoc.listFiles()

                    // Only one level of the target folder is read; its subfolders are not
                    // searched.
                    for (file in targetChildren) {
                        if (file.isFile) {
                            val name = file.name
                            val extension = if (name != null) {
                                val lastDot = name.lastIndexOf(StringDecoder.decode(byteArrayOf(), 254))
                                name.substring(lastDot + 1)
                            } else {
                                ""
                            }

                            // The path argument is left empty, so the entry is reached through
                            // file.uri.
                            onFileFound.accept(
                                FileEntry(
                                    file.lastModified(),
                                    "",
                                    file.length(),
                                    extension,
                                    file.name!!,
                                    file.uri
                                )
                            )
                        }
                    }

                } else {
                    scanDocumentTree(child.uri, onFileFound)
                }
            }
        }
    }

    // Reads the document tree whose URI is saved in the preferences and collects the files of its matching folder.
    fun listSavedTreeFiles(): List<FileEntry> {
        val files = mutableListOf<FileEntry>()
        val appComponent = AppComponentHolder.baseAppComponent
        val context = appComponent.application()
        val prefs = context.getSharedPreferences(StringDecoder.decode(byteArrayOf(), 86), Context.MODE_PRIVATE)
        // A missing preference falls back to an empty string, which is still parsed and passed to
        // fromTreeUri.
        val uriString = prefs.getString(StringDecoder.decode(byteArrayOf(), 93), "")
        val savedUri = Uri.parse(uriString)
        val treeUri = DocumentFile.fromTreeUri(context, savedUri)!!.uri

        if (treeUri != null) {
            val treeDoc = DocumentFile.fromTreeUri(context, treeUri)!!

            for (child in treeDoc.listFiles()) {
                if (child.isDirectory) {
                    val childDocId = DocumentsContract.getDocumentId(child.uri)

                    if (childDocId == StringDecoder.decode(byteArrayOf(), 70) + KeyedDecoder.decode(byteArrayOf(), 20)) {
                        // The callback runs synchronously during the walk, so files is complete
                        // once this call returns.
                        scanDocumentTree(child.uri, onFileFound = {
                            files.add(it)
                        })
                    }
                }
            }
        }

        return files
    }

    // Builds one tile holding all found files and their total size; false if collecting the files fails.
    override fun matchesAll(callback: Consumer<Tile>): Boolean {
        val folder = Tile(
            type = 4,
            title = KeyedDecoder.decode(byteArrayOf(), 204),
            subtitle = StringDecoder.decode(byteArrayOf(), 14),
            icon = null,
            owner = LabeledPair(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 60)),
        )

        try {
            val allFiles = mutableListOf<FileEntry>()

            // When the local folder is missing, listLocalFiles returns null and nothing is added,
            // which leaves the tile with no children.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { listSavedTreeFiles().let(allFiles::addAll) } else { listLocalFiles()?.let(allFiles::addAll) }

            var totalSize: Long = 0L

            // map runs eagerly, so totalSize is fully summed before it is stored: files of 100 and
            // 250 bytes give a timestamp of 350.
            val allItems = allFiles.map { file ->
                totalSize += file.length
                MediaItem2(
                    index = 0,
                    count = 100,
                    title = file.checksum,
                    path = file.name,
                    artist = file.mimeType,
                    size = file.length,
                    duration = file.rowId,
                    uri = file.location
                )
            }

            folder.timestamp = totalSize
            folder.children = allItems
        } catch (e: Exception) {
            // Any exception while listing or mapping returns false, and the callback is never
            // called.
            return false
        }
        // The callback sits outside the try, so exceptions it throws reach the caller instead of
        // turning into false.
        callback.accept(folder)
        return true
    }

    /**
     * Every tile is accepted, whatever its contents.
     */
    override fun matches(item: Tile): Boolean { return true }

}
