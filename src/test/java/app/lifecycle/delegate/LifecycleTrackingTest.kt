/*
 * Follows one FragmentActivity through create, resume, pause and stop, then finish and destroy.
 * After each step it checks ActivityTracker's created and resumed lists, its hasResumedActivity
 * value and DefaultAppDelegate's started count. The count is compared with its value from before
 * the activity was built, because the delegate is a singleton that other activities may already
 * have moved. Finishing goes through finishActivities(false), and the activity leaves the created
 * list only once it is destroyed.
 */
package app.lifecycle.delegate

import androidx.fragment.app.FragmentActivity
import app.activity.tracker.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity trackers the start registers: created/resumed lists, the started count, finishing in bulk. */
@RunWith(RobolectricTestRunner::class)
class LifecycleTrackingTest {
    @Test
    fun trackersFollowAnActivityAndFinishItInBulk() {
        val tracker = ActivityTracker.lazyTracker.value
        val delegate = DefaultAppDelegate.getInstance()
        val startedBefore = delegate.startedActivityCount
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()

        assertTrue(activity in tracker.createdActivities)
        assertTrue(activity in tracker.resumedActivities)
        assertEquals(true, tracker.hasResumedActivity.value)
        assertEquals(startedBefore + 1, delegate.startedActivityCount)

        controller.pause().stop()
        assertFalse(activity in tracker.resumedActivities)
        assertEquals(startedBefore, delegate.startedActivityCount)

        delegate.finishActivities(false)
        assertTrue(activity.isFinishing)
        controller.destroy()
        assertFalse(activity in tracker.createdActivities)
    }
}
