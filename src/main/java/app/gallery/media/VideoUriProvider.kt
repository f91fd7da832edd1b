/*
 * Turns MediaStore video cursor rows into Record objects and registers a copied video with the
 * media store. toRecord reads eight columns from a row the caller has already positioned.
 * insertVideo copies a file into the DCIM directory, inserts a row into the collection from
 * getContentUri, then asks the media scanner to scan the copy. Every column and key name is
 * produced at runtime by the decoder.
 */
package app.gallery.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.strings.StringDecoder
import app.model.transfer.Record
import app.storage.FileUtils2
import app.strings.StringDecoder as TextDecoder
import java.io.File

open class VideoUriProvider {
  open fun toRecord(context: Context, cursor: Cursor): Record {
    // The caller must move the cursor onto a row before calling, since each getter reads the
    // current row.
    val id: Long = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 71)))
    val bucketDisplayName =
      cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 63)))
    val data =
      cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 183)))
    val mimeType =
      cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 56)))
    val displayName =
      cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 210)))
    val duration =
      cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 204)))
    val size: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(),
        103)))
    val added_date: Long = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(),
        173)))
    // The argument order differs from the read order: size is passed before duration, and mimeType
    // before displayName.
    return Record(id, bucketDisplayName, data, size, duration, added_date, mimeType,
        displayName)
  }

  fun getContentUri(): Uri {
    var uri: Uri
    // On Android 10 and later the collection URI is built from a decoded volume name; older
    // releases use the fixed external URI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      uri = MediaStore.Video.Media.getContentUri(TextDecoder.decode(byteArrayOf(), 59))
    } else {
      uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
    return uri
  }

  open fun insertVideo(context: Context, filePath: String): Boolean {
    val resolver = context.getContentResolver()
    val dcimFile: File =
      File(FileUtils2.getDcimDirPath() + TextDecoder.decode(byteArrayOf(), 42) +
          FileUtils2.getFileName(filePath))
    // The copy runs before the insert so that the length stored below is the size of the copied
    // file.
    FileUtils2.copyFile(filePath, dcimFile!!.absolutePath)
    // One timestamp is shared by all three time values, so they always match.
    val now: Long = System.currentTimeMillis()
    val values: ContentValues = ContentValues()
    values.put(StringDecoder.decode(byteArrayOf(), 34), dcimFile!!.name)
    values.put(StringDecoder.decode(byteArrayOf(), 168), dcimFile!!.name)
    values.put(StringDecoder.decode(byteArrayOf(), 130),
        TextDecoder.decode(byteArrayOf(), 145))
    values.put(StringDecoder.decode(byteArrayOf(), 39), now)
    values.put(StringDecoder.decode(byteArrayOf(), 184), now)
    values.put(StringDecoder.decode(byteArrayOf(), 237), now)
    values.put(TextDecoder.decode(byteArrayOf(), 129), dcimFile!!.absolutePath)
    values.put(StringDecoder.decode(byteArrayOf(), 18), dcimFile!!.length())
    // A null result from insert is only logged.
    val insertUri: Uri? = resolver.insert(getContentUri(), values)
    Log.d(TextDecoder.decode(byteArrayOf(), 10),
        TextDecoder.decode(byteArrayOf(), 86) + insertUri)
    MediaScannerConnection.scanFile(context, arrayOf(dcimFile!!.path), arrayOf(),
        ScanCompletedCallback)
    // Returns true whatever the insert returned.
    return true
  }

  companion object {
    init {
      TextDecoder.decode(byteArrayOf(), 162)
    }
  }

  /**
   * Scan results are ignored; the callback only satisfies the scanFile signature.
   */
  internal object ScanCompletedCallback : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, u: Uri?) {
    }
  }
}
