/*
 * Robolectric tests for two home-screen widgets, using the shadow AppWidgetManager. The speed test
 * draws two samples into one widget view and checks that the bar is measured against the peak. It
 * then toggles updates with the widget's stop and resume buttons and confirms that resuming
 * schedules the updater worker. The memory test adds a widget through its provider under a test
 * application and expects a NullPointerException from getActivityManager. It then checks that the
 * enable step scheduled a worker whose only run failed.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.ProgressBar
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.storage.AppContextHolder
import app.widget.speed.SpeedWidgetProvider
import app.widget.speed.WidgetUpdateScheduler
import app.widget.speed2.SpeedWidgetUpdater
import app.widget.speed2.SpeedWidgets
import com.mc.cpyr.lib_common.http.NetworkUpdateTest
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun speedWidgetDrawsAgainstItsPeakAndItsButtonsStopAndResumeTheUpdates() {
        // Points AppContextHolder at the test application before any widget code runs.
        AppContextHolder.application = app
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(StatusWidgetProvider::class.java, R.layout.cd2)
        val view = widgets.getViewFor(id)

        // the bar measures a sample against the highest one recorded so far
        SpeedWidgets.buildWidgetViews(app, 4000L)!!.reapply(app, view)
        SpeedWidgets.buildWidgetViews(app, 1000L)!!.reapply(app, view)
        assertEquals(25, view.findViewById<ProgressBar>(R.id.rs1)!!.progress)

        // onEnabled turns updating on before the stop button is tried.
        StatusWidgetProvider().onEnabled(app)
        assertTrue(SpeedWidgetUpdater.enabled)
        view.findViewById<android.view.View>(R.id.h7t)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SpeedWidgetUpdater.enabled)

        // cancelAllWork clears earlier work, so any work found after the resume click was
        // scheduled by that click.
        WorkManager.getInstance(app).cancelAllWork()
        view.findViewById<android.view.View>(R.id.ru9)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SpeedWidgetUpdater.enabled)
        // The updater's work is looked up by a tag equal to its worker class name.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork::class.java.name).get()
        assertTrue(work.isNotEmpty())
    }

    /** A first widget, as Android adds it: the provider's enable broadcast schedules its worker, its update draws; both read memory through a hidden service name. */
    @Test
    @Config(application = NetworkUpdateTest.Started::class)
    fun memoryWidgetSchedulesItsWorkerAndDrawsUpToTheHiddenMemoryService() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // assertThrows returns the exception, so its stack can show the failure came from
        // getActivityManager.
        val stop = assertThrows(NullPointerException::class.java) { widgets.createWidget(SpeedWidgetProvider::class.java, R.layout.scenes_widget_speed) }
        assertTrue(stop.stackTrace.any { it.methodName == "getActivityManager" })
        // After the throw, the idle lets pending main-thread work run before the scheduler flag
        // and the work queue are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WidgetUpdateScheduler.enabled)
        val runs = WorkManager.getInstance(app).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get()
        // Exactly one run is recorded under the memory worker's tag, and it failed.
        assertEquals(listOf(WorkInfo.State.FAILED), runs.map { it.state })
        // Resets the shared scheduler flag so other tests start with it off.
        WidgetUpdateScheduler.enabled = false
    }
}
