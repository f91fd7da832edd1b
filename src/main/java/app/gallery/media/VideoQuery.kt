/*
 * Video counterpart of ImageQuery. projection names the bucket id, bucket name and file path
 * columns, and queryMedia reads exactly those by name, throwing if the cursor lacks one.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.model.transfer.Header

/** One album (bucket) of videos: the columns read, and a row as its [Header] (key = bucket id, value = name, tag = cover path). */
class VideoQuery {
    fun projection(): Array<String> = arrayOf(
        MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA
    )

    /**
     * Null values become empty strings. For example, a video without a bucket name gives a Header
     * whose value is empty.
     */
    fun queryMedia(context: Context, cursor: Cursor): Header = Header(
        key = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID)) ?: "",
        value = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)) ?: "",
        tag = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) ?: ""
    )
}
