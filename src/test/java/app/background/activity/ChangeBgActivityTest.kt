/*
 * Opens the change-background editor on a generated blue picture and feeds it photos through its
 * view model's path. Native graphics mode makes the bitmaps real, so pixels can be checked. The
 * first photo is set with no session and must end in LoadFailure, with the result dialog replacing
 * the loading dialog. Once NetworkManager sets up a session, the second photo becomes a single
 * sticker; saving renders the editor into postResult and shows a toast. The session is shared
 * static state and is put back after the test.
 */
package app.background.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.main.feature.common.dialog.LoadingDialog
import app.main.feature.common.dialog.ResultDialog
import app.main.feature.data.state.LoadFailure
import app.network.api.NetworkManager
import app.remote.api.SessionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The change-background editor, opened on a background picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeBgActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The session is captured when the test instance is built, so restoreSession can put back
     * whatever session existed before.
     */
    private val savedSession = SessionHandler.instance.session

    @After
    fun restoreSession() {
        SessionHandler.instance.session = savedSession
    }

    /**
     * Writes a 40×40 bitmap of one colour as a lossless PNG in the cache directory and returns its
     * path, giving the editor a real file to decode.
     */
    private fun picture(name: String, color: Int) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    private fun idleUntil(done: () -> Boolean) {
        // Polls up to 200 times, about 4 s, sleeping 20 ms and idling the main looper between
        // tries. The final assert makes a timeout fail the test.
        repeat(200) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(done())
    }

    @Test
    fun chosenPhotoIsCutOutComposedOverTheBackgroundAndItsSaveStopsAtTheHiddenGalleryColumns() {
        val controller = Robolectric.buildActivity(ChangeBgActivity::class.java,
            Intent(app, ChangeBgActivity::class.java).putExtra(ChangeBgActivity.EXTRA_IMAGE_PATH, picture("bg.png", Color.BLUE)))
        val activity = controller.setup().get()
        // The background loads asynchronously. Waiting for its drawable ensures it is in place
        // before a photo is set.
        idleUntil { activity.viewBinding.bgImage.drawable != null }

        // without a cloud session (only the network manager makes one) the cut-out fails: the busy dialog
        // goes and the result dialog comes
        SessionHandler.instance.session = null
        activity.viewModel().path.value = picture("photo.png", Color.RED)
        // Running pending transactions makes the loading dialog's commit visible to
        // findFragmentByTag right away.
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("") is LoadingDialog)
        idleUntil { activity.editViewModel().state.value is LoadFailure }
        idleUntil { activity.supportFragmentManager.fragments.any { it is ResultDialog } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is LoadingDialog })

        // the network manager sets the session up; the cloud stand-in hands the photo back as the cut-out,
        // which becomes a sticker over the background
        NetworkManager.instance.value
        assertNotNull(SessionHandler.instance.session)
        activity.viewModel().path.value = picture("photo2.png", Color.RED)
        idleUntil { activity.stickerView.stickers.size == 1 }
        // The centre of the sticker drawable's bounds serves below as the sample point in the
        // saved bitmap.
        val sticker = activity.stickerView.stickers[0].drawable.bounds

        // save: the ad dialog counts as closed (ads not started), the editor is rendered into the result
        activity.viewBinding.btnSave.performClick()
        idleUntil { activity.viewModel().postResult.value != null }
        val saved = activity.viewModel().postResult.value!!
        // the cut-out went through the cloud as JPEG: nearly pure red
        val centre = saved.getPixel(sticker.centerX(), sticker.centerY())
        // JPEG compression shifts colours slightly, so red is checked with margins: red above 240,
        // green and blue below 16.
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16)
        // Pixel (1,1) lies on the losslessly stored background and must be exactly blue.
        assertEquals(Color.BLUE, saved.getPixel(1, 1))
        // the gallery insert stops: the media store's column names are hidden (""), the insert fails, and the
        // editor stays with its (hidden) not-saved toast instead of the save result
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("", ShadowToast.getTextOfLatestToast())
        // The result panel stays INVISIBLE, showing the editor never moved on to the saved state.
        assertEquals(View.INVISIBLE, activity.binding.llSaveResult.visibility)

        // back while editing asks first; confirming leaves the editor
        activity.binding.btnBack.performClick()
        val tip = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Clicking the dialog's positive button confirms leaving, which finishes the activity once
        // the looper runs.
        tip.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Destroying the controller takes the activity through its teardown callbacks before the
        // test ends.
        controller.destroy()
    }
}
