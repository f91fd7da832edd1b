package app.guide.ui

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.storage.AppContextHolder
import app.ui.finger.FingerGuideView
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerHintTest {

    @Test
    fun lottieFingerSitsOverTheTargetAndComesOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppContextHolder.application = activity.application
        // Lottie keeps a failed load in its cache until the main thread hears of it; start from none.
        LottieCompositionFactory.clearCache(activity)
        val frame = FrameLayout(activity)
        val target = View(activity)
        frame.addView(target, FrameLayout.LayoutParams(100, 40).apply { leftMargin = 30; topMargin = 200 })
        activity.setContentView(frame)
        frame.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 480, 800)

        val guide = GuideAnimation()
        // The animation's file name is hidden: Lottie cannot load it and says so on the main thread, at once
        // when its loader is quicker than the view, else when the main thread runs; until then the finger sits
        // over the target and comes off.
        val failure = runCatching {
            val finger = guide.showAnimation(frame, target, 5, -10, 20f)
            val size = (20f * activity.resources.displayMetrics.density + 0.5f).toInt()
            assertTrue(finger is LottieAnimationView)
            assertSame(frame, finger.parent)
            assertEquals(size, finger.layoutParams.width)
            assertEquals((30 + 50 + 5).toFloat(), finger.x)
            assertEquals((200 + (40 - size) / 2 - 10).toFloat(), finger.y)
            guide.removeFromParent(finger)
            assertNull(finger.parent)
            repeat(500) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }.exceptionOrNull()
        // a failure told at once is also queued for the main thread: let it arrive in this test
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unable to parse composition", failure?.message)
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

    @Test
    fun fingerGuideViewKeepsTheAttributesItIsDeclaredWith() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "12px").build()
        val hint = FingerGuideView(activity, attrs)

        assertEquals(12, hint.paddingLeft)
    }
}
