package app.gallery.job.recycled

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.gallery.job.Task
import app.model.transfer.Record
import app.storage.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Moving a photo to the recycle bin copies it into the app's cache and deletes it from the media store. */
@RunWith(RobolectricTestRunner::class)
class MediaRemoverTest {
    @Test
    fun movesPhotoToBinCacheAndDeletesItFromMediaStore() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val photo = File(app.filesDir, "IMG_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val record = Record(recordId = 42, artist = photo.path, path = "image/jpeg", size = 3)

        // The bin's row is written through Room, whose SQL is hidden: that step cannot run here.
        runCatching { MediaRemover(Task.Holder(record), app, null).execute() }

        assertArrayEquals(byteArrayOf(1, 2, 3), File(app.cacheDir.absolutePath + photo.name).readBytes())
        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), 42)
        assertTrue(shadowOf(app.contentResolver).deletedUris.contains(imageUri))
    }

    /** A media store whose delete fails with an ordinary error. */
    class FailingMediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int = throw SQLiteException("disk I/O error")
    }

    @Test
    fun videoWhoseMediaStoreDeleteFailsIsNotReportedAsRemoved() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        Robolectric.setupContentProvider(FailingMediaProvider::class.java, MediaStore.AUTHORITY)
        val video = File(app.filesDir, "VID_1.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val record = Record(recordId = 7, artist = video.path, path = "video/mp4", size = 3)
        val statuses = ArrayList<Any>()

        // Taken for a removal, the bin's row would be written next, through Room (whose database name is hidden, so it throws here).
        val result = runCatching { MediaRemover(Task.Holder(record), app) { statuses.add(it) }.execute() }

        assertTrue(result.exceptionOrNull().toString(), result.isSuccess)
        assertEquals(emptyList<Any>(), statuses)
        assertTrue(video.exists())
    }
}
