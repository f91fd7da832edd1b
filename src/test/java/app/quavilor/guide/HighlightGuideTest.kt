/*
 * Checks two guide steps over a 100×40 target placed at (30, 200) in a 480×800 frame. overlays()
 * finds guide views among the decor view's direct children by class-name prefix. Step one, via
 * GuideAttachLambda, adds one overlay with two children, and a tap on the target's area reaches
 * the target's click listener and removes the overlay. Step two, via GuideBindLambda, adds an
 * overlay that leaves after five seconds of looper time without clicking the target.
 */
package app.quavilor.guide

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HighlightGuideTest {

    private fun overlays(activity: FragmentActivity): List<View> {
        val decor = activity.window.decorView as ViewGroup
        // Only direct children of the decor view are checked, and only those whose class name
        // starts with the guide prefix count as overlays.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filter { it.javaClass.name.startsWith("com.mc.cpyr.guide.Guide") }
    }

    private fun tap(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down and up are sent at the same instant and place with no move between them, so the
        // view sees a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun stepOneHighlightsTheTargetAndATapClicksItStepTwoLeavesAfterFiveSeconds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppContextHolder.application = activity.application
        val frame = FrameLayout(activity)
        val target = View(activity)
        var clicks = 0
        target.setOnClickListener { clicks++ }
        frame.addView(target, FrameLayout.LayoutParams(100, 40).apply { leftMargin = 30; topMargin = 200 })
        activity.setContentView(frame)
        // Measuring and laying out by hand gives the target real bounds before the guide reads its
        // position: x 30 to 130 and y 200 to 240.
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 480, 800)
        // The holder comes from the activity's ViewModelProvider, and attaching is expected to
        // fill holder.guide.
        val holder = ViewModelProvider(activity)[GuideHolder::class.java]

        GuideAttachLambda(holder, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val first = overlays(activity).single() as ViewGroup
        assertNotNull(holder.guide)
        assertEquals(2, first.childCount) // hint image and the "next" item

        // (40, 210) lies inside the target's bounds of x 30 to 130 and y 200 to 240.
        tap(first, 40f, 210f) // on the target
        assertEquals(1, clicks)
        assertTrue(overlays(activity).isEmpty())

        GuideBindLambda(holder, target, activity).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, overlays(activity).size)
        // idleFor advances the paused looper clock by five seconds, so the overlay's delayed
        // removal runs.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertTrue(overlays(activity).isEmpty())
        // clicks is still 1, so the second step's overlay never passed a click to the target.
        assertEquals(1, clicks)
    }
}
