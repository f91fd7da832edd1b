/*
 * Shows RedPacketDialog in a bare FragmentActivity and subscribes to the Int that showDialog
 * emits. Draining the looper runs the amount's count-up, whose failure is caught and identified by
 * its stack trace. The close button then emits -2 and removes the fragment tagged red_packet.
 */
package app.dialog.reward.action

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.getBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedPacketDialogTest {
    @Test
    fun amountStopsAtItsHiddenColourAndTheCloseButtonAnswersMinusTwoAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RedPacketDialog()
        var result: Int? = null
        dialog.showDialog(activity.supportFragmentManager, "red_packet").subscribe { result = it }
        // The counted-up amount is coloured by a hidden colour name: its first value ends there.
        val failure = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(failure.toString(), failure!!.stackTrace.any { it.className == "android.graphics.Color" && it.methodName == "parseColor" })
        // The first app frame in the trace must belong to RedPacketTextObserver, which pins the
        // failure to the observer that colours the amount.
        assertEquals(RedPacketTextObserver::class.java.name, failure.stackTrace.first { it.className.startsWith("app.") }.className)

        dialog.getBinding().ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // result stays null until the stream emits, so this also proves the close click reached
        // the subscriber.
        assertEquals(-2, result)
        assertNull(activity.supportFragmentManager.findFragmentByTag("red_packet"))
    }
}
