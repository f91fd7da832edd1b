/*
 * Checks the Robolectric environment: SDK 35, the package name, and an application label that
 * matches the app_name resource. It also checks that TaskComparator orders a PriorityQueue so the
 * highest-priority task is polled first.
 */
package app.build

import android.os.Build
import org.robolectric.RuntimeEnvironment
import app.scheduler.Task
import app.scheduler.TaskComparator
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.PriorityQueue

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test
    fun runsOnSdk35WithTheAppsResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(35, Build.VERSION.SDK_INT)
        assertEquals("net.ixranix.qectswifi", context.packageName)
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager).toString())
    }

    @Test
    fun schedulerQueueTakesTheHighestPriorityFirst() {
        val queue = PriorityQueue(TaskComparator)
        queue.add(Task("low", 1))
        queue.add(Task("high", 9))
        queue.add(Task("mid", 5))
        // The tasks are added with priorities 1, 9 and 5 and polled as 9, 5, 1, so the comparator
        // puts larger priorities at the head.
        assertEquals(listOf("high", "mid", "low"), List(3) { queue.poll()!!.tag })
    }
}
