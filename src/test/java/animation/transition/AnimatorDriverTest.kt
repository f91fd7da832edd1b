package animation.transition

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnimatorDriverTest {

    @Test
    fun valueDriverPublishesFormattedValuesAndStopsWithItsOwner() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val events = mutableListOf<AnimatorEvent?>()
        val driver = ValueAnimatorDriver(activity) { state -> state.observeForever { events += it } }

        driver.animate(View(activity), 100L, 0f, 12.5f)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(events.first() is AnimatorEvent.Start)
        assertTrue(events.last() is AnimatorEvent.End)
        assertEquals("12.5", events.filterIsInstance<AnimatorEvent.Idle>().last().tag)

        // A second run stops when the owner goes away, long before its value reaches 1.
        events.clear()
        driver.animate(View(activity), 1000L, 0f, 1f)
        controller.pause().stop().destroy()
        val atDestroy = events.size
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        assertTrue(events.first() is AnimatorEvent.Start)
        assertEquals(atDestroy, events.size)
        assertTrue(events.filterIsInstance<AnimatorEvent.Idle>().none { it.tag == "1" })
    }

    @Test
    fun propertyDriversStartAgainAfterACancel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<AnimatorEvent?>()
        val drivers = listOf(
            AnimatorController(activity) { state -> state.observeForever { events += it } },
            ObjectAnimatorDriver(activity) { state -> state.observeForever { events += it } },
            AnimatorSetDriver(activity) { state -> state.observeForever { events += it } }
        )
        for (driver in drivers) {
            driver.animate(View(activity), 100L, 0f, 1f)
            driver.cancel()
            ShadowLooper.idleMainLooper()
            events.clear()
            driver.animate(View(activity), 100L, 0f, 1f)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            assertTrue(events.first() is AnimatorEvent.Start)
            driver.cancel()
        }
    }
}
