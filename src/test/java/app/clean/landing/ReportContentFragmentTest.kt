/*
 * Registers a scene under 27, makes a OneKeySpeedScene current, and shows ReportContentFragment in
 * the activity's content view. The report button must show the registered scene's title. Clicking
 * it must make that scene current and stamp its start time. ScenesManager is a singleton, so
 * @After clears the current scene for later tests.
 */
package app.clean.landing

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.core.scenes.R
import app.crash.handler.FragmentNavigator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.model.QQCacheCleanScenes
import scenes.model.OneKeySpeedScene

@RunWith(RobolectricTestRunner::class)
class ReportContentFragmentTest {
    @After
    fun forgetScene() {
        // Clearing the current scene keeps later tests from inheriting the scene set here.
        ScenesManager.getInstance().currentScene = null
    }

    @Test
    fun reportButtonNamesAndOpensTheFirstSceneTheLandingSceneNames() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = ScenesManager.getInstance()
        // The one-key speed-up scene names 27, 12 and 26; a scene stands under 27.
        val next = QQCacheCleanScenes()
        manager.addScene(27, next)
        manager.currentScene = OneKeySpeedScene()
        // The landing page puts the report content in its container (ScenesLandingPage).
        FragmentNavigator.showFragment(activity.supportFragmentManager, ReportContentFragment(), android.R.id.content, "")
        // Idling runs the fragment transaction, so the report button exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        val button = activity.findViewById<Button>(R.id.report_content_button)!!
        assertEquals(next.getSceneConfig().title, button.text.toString())
        button.performClick()
        assertSame(next, manager.currentScene)
        // A positive lastStartTime shows the click started the scene, not just selected it.
        assertTrue(next.lastStartTime > 0)
    }
}
