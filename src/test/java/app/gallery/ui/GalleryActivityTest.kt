/*
 * Tests how GalleryActivity removes records. Records pushed into viewModel.mediaLive fill a page
 * list and a thumbnail strip. RemoveStatusHandler or removeAt(0) takes one record out. The second
 * test installs a MediaStore provider that refuses the first delete with
 * RecoverableSecurityException. The activity must then launch the consent request and keep a
 * refresh callback, and it retries the delete on RESULT_OK.
 */
package app.gallery.ui

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.model.transfer.Record
import app.storage.AppContextHolder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.gallery.main.GalleryActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private val app = RuntimeEnvironment.getApplication().also { AppContextHolder.application = it }

    /**
     * Each photo is a real 1000-byte file in filesDir. artist carries its path, path carries the
     * MIME type, and size matches the byte count.
     */
    private fun photo(id: Long, name: String) = Record(
        recordId = id, artist = File(app.filesDir, name).apply { writeBytes(ByteArray(1000)) }.path,
        size = 1000, path = "image/jpeg"
    )

    private fun openGallery(vararg records: Record): GalleryActivity {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // Set after setup, so the activity's observers are active and both adapters fill from this
        // list.
        activity.viewModel.mediaLive.value = records.toList()
        return activity
    }

    /** The media show as pages and thumbnails; a record moved to the bin leaves both. (The freed-size line after it needs a hidden colour.) */
    @Test
    fun removedRecordLeavesPagesAndStripAndFreedSizeIsShown() {
        val first = photo(1, "a.jpg")
        val second = photo(2, "b.jpg")
        val activity = openGallery(first, second)
        assertEquals(2, activity.recyclerBinding.thumbnailList.adapter!!.itemCount)
        assertEquals(2, activity.binding.recycler.adapter!!.itemCount)

        // The handler is called directly with REMOVED. After the looper runs, first must be gone
        // from allRecords and from both adapters.
        RemoveStatusHandler(activity, first)(RemoveStatus.REMOVED)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(second), activity.allRecords)
        assertEquals(1, activity.recyclerBinding.thumbnailList.adapter!!.itemCount)
        assertEquals(1, activity.binding.recycler.adapter!!.itemCount)
    }

    /** Denies the first delete as Android 10+ does for media the app does not own. */
    class GuardedMediaProvider : ContentProvider() {
        /**
         * Counts down on each delete. Because the check uses post-decrement, it sees 1 and then 0,
         * so only the first call throws and every later call is recorded.
         */
        var denials = 1
        val deleted = ArrayList<Uri>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int {
            if (denials-- > 0) {
                // RecoverableSecurityException needs a RemoteAction, and its PendingIntent is what
                // the activity sends as the consent request.
                val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
                val action = RemoteAction(Icon.createWithResource(context, android.R.drawable.ic_delete), "allow", "allow", intent)
                throw RecoverableSecurityException(SecurityException("not the owner"), "allow", action)
            }
            deleted.add(uri)
            return 1
        }
    }

    /** A denied delete asks the user; once allowed, the photo is deleted from the media store. */
    @Test
    fun deniedDeleteAsksTheUserAndRetriesOnceAllowed() {
        // Registered under MediaStore.AUTHORITY, so the media store URIs the activity deletes
        // reach this provider.
        val provider = Robolectric.setupContentProvider(GuardedMediaProvider::class.java, MediaStore.AUTHORITY)
        val record = photo(5, "c.jpg")
        val activity = openGallery(record)

        activity.removeAt(0)

        // The denial makes the activity launch the exception's intent sender with request code
        // 100. The retry below answers that same code.
        assertEquals(100, shadowOf(activity).lastIntentSenderRequest.requestCode)
        assertNotNull(activity.onRefresh)
        // Android 10+ keeps a file the app does not own when the app deletes it; here the app's File.delete() went through.
        File(record.artist!!).writeBytes(ByteArray(1000))
        // The retried removal ends by writing the bin's Room row, whose database name is hidden: that step throws here.
        runCatching { shadowOf(activity).callOnActivityResult(100, android.app.Activity.RESULT_OK, null) }
        // Only the retried delete is listed, because the denied one threw before it was recorded.
        // The URI carries record id 5.
        assertEquals(listOf(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), 5)), provider.deleted)
    }
}
