/*
 * Reads media rows from the content resolver into Record lists, with one method for each of two
 * helper-provided content URIs. Each method filters by bucket only when a bucket id is given, and
 * each drops rows that fail a URL check or have zero size. Any exception is logged and ends the
 * read, and the rows collected so far are still returned. A lazily created companion instance
 * gives callers one shared reader.
 */
package app.gallery.ui

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log
import app.strings.StringDecoder as ObfuscatedStringDecoder
import app.gallery.media.ImageQuery
import app.gallery.media.MediaImageStore
import app.gallery.media.VideoQuery
import app.gallery.media.VideoUriProvider
import app.model.transfer.Record
import app.strings.StringDecoder as StringCipher

class MediaStoreReader {

    var uriProvider: MediaImageStore =
            MediaImageStore()
    var cursorMapper: VideoUriProvider =
            VideoUriProvider()
    var selectionBuilder: ImageQuery =
            ImageQuery()
    var rowMapper: VideoQuery =
            VideoQuery()

    /**
     * Builds the URI and projection from uriProvider, and each cursor row is turned into a Record
     * by uriProvider.readImageFromCursor.
     */
    fun queryItems(context: Context, bucketId: String, page: Int, pageSize: Int): List<Record> {
        val items = mutableListOf<Record>()
        val uri = uriProvider.getImagesUri()
        val projection = uriProvider.getProjection()

        // The string form of Int.MIN_VALUE means no bucket, so selection and args stay null and
        // every row of the URI is read.
        val hasBucket = bucketId != Int.MIN_VALUE.toString()
        val selection = if (hasBucket) StringCipher.decode(byteArrayOf(), 102) else null
        val selectionArgs = if (hasBucket) arrayOf(bucketId) else null
        val sortOrder = StringCipher.decode(byteArrayOf(), 17)

        try {
            val appContext = context.applicationContext
            val cursor = appContext.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            cursor?.let {
                while (it.moveToNext()) {
                    val item = uriProvider.readImageFromCursor(context, it)
                    // A row is kept unless it is null, is both a remote and a local URL, or has a
                    // size of zero or less.
                    if (item != null && (!item.isRemoteUrl() || !item.isLocalUrl()) && item.size > 0) {
                        items.add(item)
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            // A failed query or read is only logged, so callers get a partial or empty list rather
            // than an exception.
            Log.d(ObfuscatedStringDecoder.decode(byteArrayOf(), 249), StringCipher.decode(byteArrayOf(), 76) + e.message)
        }
        return items
    }

    /**
     * Uses cursorMapper for the content URI and row mapping, with a fixed column list and sort
     * order in place of a helper projection.
     */
    fun queryItemsRaw(context: Context, bucketId: String, page: Int, pageSize: Int): List<Record> {
        val helper = cursorMapper
        val appCtx = context.applicationContext
        val items = mutableListOf<Record>()
        val bucketComparison = bucketId != Int.MIN_VALUE.toString()
        val selection = if (bucketComparison) ObfuscatedStringDecoder.decode(byteArrayOf(), 27) else null
        val args = if (bucketComparison) arrayOf(bucketId) else null
        val resolver = appCtx.contentResolver
        val columns = arrayOf(ObfuscatedStringDecoder.decode(byteArrayOf(), 19), StringCipher.decode(byteArrayOf(), 96), ObfuscatedStringDecoder.decode(byteArrayOf(), 20), StringCipher.decode(byteArrayOf(), 155), ObfuscatedStringDecoder.decode(byteArrayOf(), 145), StringCipher.decode(byteArrayOf(), 130), StringCipher.decode(byteArrayOf(), 200), StringCipher.decode(byteArrayOf(), 241), ObfuscatedStringDecoder.decode(byteArrayOf(), 124))
        val query = StringCipher.decode(byteArrayOf(), 109)
        val uri: Uri = helper.getContentUri()
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, columns, selection, args, query)
            // A null cursor returns the empty list at once.
            val c = cursor ?: return items
            // use closes the cursor when the block ends, including when toRecord throws.
            c.use { cur ->
                cur.moveToFirst()
                do {
                    val item = helper.toRecord(context, cur)
                    // Here a row must be a remote or a local URL with a positive size, unlike the
                    // image filter above.
                    if ((item.isRemoteUrl() || item.isLocalUrl()) && item.size > 0) {
                        items.add(item)
                    }
                } while (cur.moveToNext())
                if (!cur.isClosed) {
                    cur.close()
                }
            }
        } catch (e: Exception) {
            Log.d(ObfuscatedStringDecoder.decode(byteArrayOf(), 17), StringCipher.decode(byteArrayOf(), 190) + e.message)
        }
        return items
    }

    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so the single instance holds only when it is
         * first read from one thread.
         */
        val instance: MediaStoreReader by lazy(mode = LazyThreadSafetyMode.NONE) {
            MediaStoreReader()
        }
    }
}
