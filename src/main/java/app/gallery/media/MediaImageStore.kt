/*
 * Image side of the gallery's media-store access. It picks the external images uri for the running
 * Android version and names the columns that readImageFromCursor needs. It also turns a row into a
 * Record, and restores a file by copying it into DCIM and inserting a media-store row for the
 * copy.
 */
package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.model.transfer.Record
import java.io.File

/**
 * The image twin of [VideoUriProvider]: the images' content uri, the columns that are read, one
 * row as a [Record], and putting a recycled image back into the media store.
 */
class MediaImageStore {

    @get:JvmName("imagesUri")
    val imagesUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the uri of the named external volume is used. Older versions use
            // the fixed EXTERNAL_CONTENT_URI.
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

    fun getImagesUri(): Uri = imagesUri

    fun getProjection(): Array<String> = arrayOf(
        MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DISPLAY_NAME
    )

    fun readImageFromCursor(context: Context, cursor: Cursor): Record? {
        // Rows without a file path give null instead of a Record.
        val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: return null
        // The Record fields hold other columns than their names suggest: artist gets the file
        // path, path the MIME type, title the bucket name and album the file name.
        return Record(
            recordId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)),
            title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)),
            artist = path,
            timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)),
            url = null,
            size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)),
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)),
            album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
        )
    }

    /** Copies the recycled file at [path] into DCIM and registers it in the media store again. */
    fun insertImageEntry(context: Context, path: String): Boolean {
        val source = File(path)
        if (!source.isFile) return false
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        dcim.mkdirs()
        // A name clash gets a counter before the extension. For example, with IMG.jpg and
        // IMG_1.jpg already present, the copy becomes IMG_2.jpg. A file without an extension gets
        // no dot.
        var target = File(dcim, source.name)
        val ext = if (source.extension.isEmpty()) "" else ".${source.extension}"
        var n = 1
        while (target.exists()) {
            target = File(dcim, "${source.nameWithoutExtension}_${n++}$ext")
        }
        source.copyTo(target, overwrite = true)
        val now = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, target.name)
            put(MediaStore.Images.Media.DATA, target.absolutePath)
            put(MediaStore.Images.Media.SIZE, target.length())
            // DATE_ADDED and DATE_MODIFIED are in seconds, so the millisecond clock is divided by
            // 1000.
            put(MediaStore.Images.Media.DATE_ADDED, now / 1000)
            put(MediaStore.Images.Media.DATE_MODIFIED, now / 1000)
        }
        // Success means the insert returned a row uri. The copied file stays in DCIM even when the
        // insert returns null.
        return context.contentResolver.insert(imagesUri, values) != null
    }
}
