/*
 * Starts the lock-screen news host under Robolectric and follows an error state through it. Setup
 * registers the activity on the default EventBus. An ERROR state in the shared NewsStateHolder
 * reaches the activity's observer, and a FragmentShowRunnable for the activity fails once the main
 * looper runs its work. The activity is unregistered by hand at the end, and tearDown clears the
 * holder.
 */
package lock.news.ui

import android.os.Looper
import app.news.listeners.FragmentShowRunnable
import app.news.ui.dialog.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The lock-screen news host and its empty-screen page
@RunWith(RobolectricTestRunner::class)
class NewsHostActivityTest {

    @After
    fun tearDown() {
        // The holder's value outlives this test, so resetting it to null gives the next test the
        // same empty start.
        NewsStateHolder.newsState.value = null
    }

    @Test
    fun hostListensThenStopsOnHiddenEventNamesAndThePageOnItsHiddenAnimationName() {
        val controller = Robolectric.buildActivity(NewsHostActivity::class.java).setup()
        val activity = controller.get()
        // setup() has taken the activity through create, start and resume, so registration must
        // already have happened.
        assertTrue(EventBus.getDefault().isRegistered(activity))
        // news failed to load: the observer decodes its event names inline from emptied arrays and stops there
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { NewsStateHolder.setStateIfEmpty(NewsState.ERROR) }
        // the page it would have shown stops at its first step, the animation name decoded the same way
        FragmentShowRunnable(activity).run()
        // run() itself returns without throwing; the failure appears only when idling the main
        // looper executes the work it queued.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // the broken page throws again on any later state change, so the bus is left by hand
        EventBus.getDefault().unregister(activity)
    }
}
