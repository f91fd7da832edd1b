package app.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.work.Configuration
import androidx.work.WorkManager
import app.storage.AppContextHolder
import app.widget.speed.SpeedWidgetViewBuilder
import app.widget.speed2.SpeedWidgetUpdater
import app.widget.speed2.SpeedWidgets
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun speedWidgetDrawsAgainstItsPeakAndItsButtonsStopAndResumeTheUpdates() {
        AppContextHolder.application = app
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(StatusWidgetProvider::class.java, R.layout.cd2)
        val view = widgets.getViewFor(id)

        // the bar measures a sample against the highest one recorded so far
        SpeedWidgets.buildWidgetViews(app, 4000L)!!.reapply(app, view)
        SpeedWidgets.buildWidgetViews(app, 1000L)!!.reapply(app, view)
        assertEquals(25, view.findViewById<ProgressBar>(R.id.rs1)!!.progress)

        StatusWidgetProvider().onEnabled(app)
        assertTrue(SpeedWidgetUpdater.enabled)
        view.findViewById<android.view.View>(R.id.h7t)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SpeedWidgetUpdater.enabled)

        WorkManager.getInstance(app).cancelAllWork()
        view.findViewById<android.view.View>(R.id.ru9)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SpeedWidgetUpdater.enabled)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork::class.java.name).get()
        assertTrue(work.isNotEmpty())
    }

    @Test
    fun memoryWidgetPicksOneRingPerTenPercent() {
        val root = android.widget.FrameLayout(app)
        fun ringFor(percent: Long): Int {
            val view = SpeedWidgetViewBuilder.buildViews(app, percent)!!.apply(app, root)
            return shadowOf(view.findViewById<ImageView>(R.id.percent_icon)!!.drawable).createdFromResId
        }
        assertEquals(R.drawable.scenes_cir_1, ringFor(0))
        assertEquals(R.drawable.scenes_cir_2, ringFor(9))
        assertEquals(R.drawable.scenes_cir_7, ringFor(55))
        assertEquals(R.drawable.scenes_cir_12, ringFor(100))
        assertEquals(R.drawable.scenes_cir_1, ringFor(120))
    }
}
