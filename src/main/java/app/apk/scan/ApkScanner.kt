/*
 * Turns media-store file rows into tiles, one per file that parses as a package archive, and
 * deletes the files behind a tile on request. scan queries the content resolver, reads id, path
 * and size for each row, and passes them to buildTile. buildTile reads the archive's package info,
 * builds a subtitle from the version and availability, and wraps one MediaItem in a Tile. Each
 * tile reaches the Consumer as soon as its row is read.
 */
package app.apk.scan

import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log

import app.common.base.core.app.AppComponentHolder
import app.common.base.core.util.file.FileUtils
import app.feature.cleaner.model.MediaItem
import app.model3.Tile
import app.feature.cleaner.scan.junk.base.FileScanner
import app.storage.FileManager
import app.strings.StringDecoder

import app.strings.StringDecoder as TextDecoder

import io.reactivex.rxjava3.functions.Consumer

class ApkScanner : FileScanner() {
    companion object {
        init {
            // Calls the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 199)
        }
    }

    /**
     * Returns null for a non-positive size before the file is touched. It also returns null when
     * the path is not an existing regular file or the archive cannot be parsed.
     */
    fun buildTile(id: String, size: Long, path: String): Tile? = if (size <= 0L) {
        Log.d(StringDecoder.decode(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 45))
        null
    } else {
        val context = AppComponentHolder.baseAppComponent.context
        val file = FileUtils.toFile(path)
        val pkgInfo = if (file != null && file.exists() && file.isFile) {
            try {
                context.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (ex: Exception) { ex.printStackTrace(); null }
        } else null

        if (pkgInfo == null) {
            Log.d(TextDecoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 55))
            null
        } else {
            // With versionName "1.2" the subtitle starts "v1.2 ", and a null versionName gives
            // "vnull ".
            val nb = StringBuilder().append('v').append(pkgInfo.versionName).append(' ')
            val appContext = AppComponentHolder.baseAppComponent.context
            val pkgName: String = pkgInfo.packageName
            // A package that is not installed makes getApplicationInfo throw, so it counts as not
            // enabled.
            val enabled = try { appContext.packageManager.getApplicationInfo(pkgName, 0).enabled } catch (e: Exception) { false }
            val availability = if (enabled) StringDecoder.decode(byteArrayOf(), 6) else TextDecoder.decode(byteArrayOf(), 198)
            val subtitle = nb.append(availability).toString()

            val items = ArrayList<MediaItem>()
            val kind = TextDecoder.decode(byteArrayOf(), 155)
            // The tile holds exactly this one child, and clean deletes by its path.
            items.add(MediaItem(pkgName, 5, 6, kind, subtitle, size = size, path = path))

            val iconContext = AppComponentHolder.baseAppComponent.context
            // Only NameNotFoundException is caught here; a null applicationInfo simply yields a
            // null icon.
            val icon = try {
                pkgInfo.applicationInfo?.loadIcon(iconContext.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            Tile(8, id, pkgName, icon, size, children = items)
        }
    }

    /**
     * Deletes children in order, and an exception stops the loop, so earlier files stay deleted
     * while the result is false. A tile with null children returns true.
     */
    override fun clean(tile: Tile): Boolean = try {
        tile.children?.forEach { FileManager.delete(it.path) }
        true
    } catch (e: Exception) {
        false
    }

    override fun scan(callback: Consumer<Tile>): Boolean {
        var cursor: Cursor? = null

        try {
            val uri = MediaStore.Files.getContentUri(StringDecoder.decode(byteArrayOf(), 132))
            val projection = emptyArray<String>()
            val selection = TextDecoder.decode(byteArrayOf(), 118)
            val selectionArgs = emptyArray<String>()
            val cr = AppComponentHolder.baseAppComponent.context.contentResolver
            cursor = cr.query(uri, projection, selection, selectionArgs, null)

            // A null cursor is the only case that returns false.
            if (cursor == null) { Log.i(StringDecoder.decode(byteArrayOf(), 84), TextDecoder.decode(byteArrayOf(), 136)); return false }

            // A missing column throws here, and the catch below turns that into a return of true
            // with no tiles delivered.
            val idColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 198))
            val pathColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 138))
            val sizeColumn = cursor.getColumnIndexOrThrow(TextDecoder.decode(byteArrayOf(), 154))
            while (cursor.moveToNext()) {
                val id = cursor.getString(idColumn); val path: String = cursor.getString(pathColumn); val size = cursor.getLong(sizeColumn)
                Log.i(TextDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 187) + id + StringDecoder.decode(byteArrayOf(), 71) + path + StringDecoder.decode(byteArrayOf(), 248) + size)
                // Rows whose tile is null are skipped, and the callback runs synchronously on the
                // calling thread.
                buildTile(id, size, path)?.let { callback.accept(it) }
            }
            return true
        } catch (t: Exception) {
            t.printStackTrace()
            return true
        } finally {
            // Runs on every exit, including the early return, so the cursor is closed in each
            // case.
            cursor?.close()
        }
    }
}
