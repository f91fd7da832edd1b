/*
 * Runs MediaRemover on a record built from a real file. It then checks the two effects that come
 * before the Room write: the copy in the cache and the media store delete.
 */
package app.gallery.job.recycled

import android.content.ContentUris
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import app.gallery.job.Task
import app.model.transfer.Record
import app.storage.AppContextHolder
import org.junit.Assert.assertArrayEquals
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
        // The artist field holds the file's path and the path field holds the MIME type. recordId
        // 42 becomes the id in the deleted media URI.
        val record = Record(recordId = 42, artist = photo.path, path = "image/jpeg", size = 3)

        // The bin's row is written through Room, whose SQL is hidden: that step cannot run here.
        runCatching { MediaRemover(Task.Holder(record), app, null).execute() }

        // The copy's path is the cache directory path with the file name appended directly, with
        // no separator between them, so the test builds it the same way.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(app.cacheDir.absolutePath + photo.name).readBytes())
        val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), 42)
        assertTrue(shadowOf(app.contentResolver).deletedUris.contains(imageUri))
    }
}
