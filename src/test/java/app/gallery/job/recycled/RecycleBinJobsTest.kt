/*
 * Tests the two bin jobs on real files in the Robolectric cache directory. DeleteItemTask copies a
 * binned photo back into the public DCIM folder and inserts it into the media store.
 * CompletelyDeleteJob deletes the binned file. Both jobs then reach a Room step that fails, so the
 * tests catch that failure and check only the file and content resolver effects made before it.
 */
package app.gallery.job.recycled

import android.os.Environment
import android.provider.MediaStore
import app.gallery.data.model.Item
import app.gallery.job.Task
import app.storage.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** Restoring a binned photo to the media store, and deleting one for good. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinJobsTest {
    /**
     * Initialised per test instance, so AppContextHolder points at this test's application before
     * any job runs.
     */
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.application = it }

    @Test
    fun restoreCopiesTheBinnedPhotoToDcimAndInsertsItIntoTheMediaStore() {
        val binned = File(app.cacheDir, "IMG_2.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The second argument is the binned file's path and the third its byte count.
        val item = Item(7, binned.path, 3, "image/jpeg", System.currentTimeMillis())

        // After the media store insert the Room row is removed; the database's name and SQL are hidden, so that step cannot run here.
        runCatching { DeleteItemTask(Task.Holder(item)).execute() }

        val restored = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_2.jpg")
        assertArrayEquals(byteArrayOf(4, 5, 6), restored.readBytes())
        // single() also asserts that exactly one insert was made.
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), insert.uri)
        assertEquals(restored.absolutePath, insert.contentValues.getAsString(MediaStore.Images.Media.DATA))
    }

    @Test
    fun restoreKeepsAnotherPhotoOfTheSameNameInDcim() {
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        val other = File(dcim, "IMG_4.jpg").apply { writeBytes(byteArrayOf(1)) }
        val binned = File(app.cacheDir, "IMG_4.jpg").apply { writeBytes(byteArrayOf(9, 9)) }

        runCatching { DeleteItemTask(Task.Holder(Item(9, binned.path, 2, "image/jpeg", System.currentTimeMillis()))).execute() }

        assertArrayEquals(byteArrayOf(1), other.readBytes())
        // Because IMG_4.jpg is already taken, the restored copy gets _1 before the extension and
        // the existing file is left untouched.
        assertArrayEquals(byteArrayOf(9, 9), File(dcim, "IMG_4_1.jpg").readBytes())
    }

    @Test
    fun deleteForGoodRemovesTheBinnedCopy() {
        val binned = File(app.cacheDir, "IMG_3.jpg").apply { writeBytes(byteArrayOf(7)) }
        val item = Item(8, binned.path, 1, "image/jpeg", System.currentTimeMillis())

        // After the file is gone the job opens the gallery database, whose name is hidden: Room refuses it in the background.
        val failure = CompletableFuture<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // The failing step runs on another thread, so the default handler captures its exception.
        // The future then waits up to 5 seconds for it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure.complete(e) }
        try {
            CompletelyDeleteJob(Task.Holder(item)).execute()
            assertTrue(failure.get(5, TimeUnit.SECONDS) is IllegalArgumentException)
        } finally {
            // Restored in finally, so a timeout or a failed assertion never leaves the capturing
            // handler in place for later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertFalse(binned.exists())
    }
}
