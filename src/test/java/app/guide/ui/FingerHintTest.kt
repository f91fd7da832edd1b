package app.guide.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.storage.AppContextHolder
import app.ui.finger.FingerGuideView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerHintTest {

    @Test
    fun lottieFingerSitsOverTheTargetAndComesOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContextHolder.application = activity.application
        val frame = FrameLayout(activity)
        val target = View(activity)
        frame.addView(target, FrameLayout.LayoutParams(100, 40).apply { leftMargin = 30; topMargin = 200 })
        activity.setContentView(frame)
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 480, 800)

        // the finger's file name is hidden (""): its parse is held back so its failure can't race the checks
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        val guide = GuideAnimation()
        val finger = try { guide.showAnimation(frame, target, 5, -10, 20f) } finally { LottieTask.EXECUTOR = executor }
        val size = (20f * activity.resources.displayMetrics.density + 0.5f).toInt()

        assertTrue(finger is LottieAnimationView)
        assertSame(frame, finger.parent)
        assertEquals(size, finger.layoutParams.width)
        assertEquals((30 + 50 + 5).toFloat(), finger.x)
        assertEquals((200 + (40 - size) / 2 - 10).toFloat(), finger.y)

        guide.removeFromParent(finger)
        assertNull(finger.parent)
    }

    @Test
    fun fingerGuideViewInflatesItsLayoutAndLeavesOnTouch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val hint = FingerGuideView(activity)
        hint.viewGroup = root
        root.addView(hint)

        assertSame(hint, hint.binding.root.parent)
        val now = SystemClock.uptimeMillis()
        assertTrue(hint.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
        assertNull(hint.parent)
    }
}
