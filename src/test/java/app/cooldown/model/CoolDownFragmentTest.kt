/*
 * Opens CoolDownFragment through FragmentNavigator with a scene set in ScenesManager and lets it
 * throw where initData parses a colour. It then checks what ran before that point: the starting
 * temperature in the view model, the status line's visibility and NewsViewModel's loading event.
 */
package app.cooldown.model

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.crash.handler.FragmentNavigator
import app.model3.ResultCallback
import app.scenes.R
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.model.QQCacheCleanScenes

@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {
    @After
    fun forgetScene() {
        // currentScene is a field of the ScenesManager singleton, so it is cleared after each test
        // to keep this scene out of the others.
        ScenesManager.getInstance().currentScene = null
    }

    @Test
    fun coolDownPageShowsItsTemperatureAndStartsItsStepsThenStopsAtItsHiddenHighlightColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The cooling scene card opens the page as its prompt, with its scene opened.
        ScenesManager.getInstance().currentScene = QQCacheCleanScenes()
        // The callback does nothing; this test checks no result from it.
        val fragment = CoolDownFragment.newInstance(ResultCallback<Boolean> { })
        // initData highlights its explanation in a colour parsed from a hidden string: "" is no colour.
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
            FragmentNavigator.showFragment(activity.supportFragmentManager, fragment, android.R.id.content, "")
            // The throw comes while the looper is idled, which is when the fragment's views are
            // made and initData runs.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The throw must pass through initData, found anywhere in the stack trace.
        assertTrue(stop.stackTrace.any { it.className == CoolDownFragment::class.java.name && it.methodName == "initData" })
        // Before it: the temperature to cool from (a random 24-48) is set, and the first step has shown the
        // status line and started the scene's tasks.
        assertTrue(fragment.coolDownViewModel.progress.value!! in 24..48)
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.cool_down_status_text)!!.visibility)
        // ViewModelProvider returns the instance already kept in the activity's store, so this
        // reads the NewsViewModel that the page created there. true means the scene's tasks were
        // started.
        assertEquals(true, ViewModelProvider(activity, ViewModelFactory())[NewsViewModel::class.java].loadingEvent.value)
    }
}
