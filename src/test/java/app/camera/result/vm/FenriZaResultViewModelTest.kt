/*
 * Calls changeAgePic twice on the camera result view model. The first call runs with the shared
 * session cleared, so the model must post a MessageEvent and leave ageResult null. The second runs
 * after NetworkManager has set up a session; it must post EmptyEvent and put the input string in
 * ageResult. The session is captured on construction and restored after the test.
 */
package app.camera.result.vm

import android.os.Looper
import app.base.ui.EmptyEvent
import app.base.ui.MessageEvent
import app.network.api.NetworkManager
import app.remote.api.SessionHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The face effect's cloud call (the age change) of the camera result's view model. */
@RunWith(RobolectricTestRunner::class)
class FenriZaResultViewModelTest {
    private val savedSession = SessionHandler.instance.session

    @After
    fun restoreSession() {
        SessionHandler.instance.session = savedSession
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls up to 200 times, about 4 s, idling the main looper between tries. The final assert
        // turns a timeout into a failure.
        repeat(200) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(done())
    }

    @Test
    fun ageChangeGivesTheCloudImageAndFailsWithoutASession() {
        val model = FenriZaResultViewModel()
        // no cloud session (only the network manager makes one): the error path, no result
        SessionHandler.instance.session = null
        model.changeAgePic(60, "photo-base64")
        idleUntil { model.eventQueue.value is MessageEvent }
        assertNull(model.ageResult.value)

        // with the network manager's session the cloud stand-in hands the photo back as the result
        NetworkManager.instance.value
        model.changeAgePic(60, "photo-base64")
        // The check uses identity because EmptyEvent is referenced as a single object.
        idleUntil { model.eventQueue.value === EmptyEvent }
        assertEquals("photo-base64", model.ageResult.value)
    }
}
