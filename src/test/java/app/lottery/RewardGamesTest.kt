/*
 * Shows the lottery red-packet fragment and the success dialog on a FragmentActivity, then steps
 * through their countdowns, clicks and closes. After that it runs TransitionAnimator's coin flight
 * inside a FrameLayout. The countdown checks use idleUntil to advance the main looper until a view
 * state appears, so they follow the dialogs' timers rather than fixed delays. Award clicks are
 * read back from DataDispatcher's EVENT_CLICK_AWARD value. The success dialog's result is read
 * from the stream that showDialog returns.
 */
package app.lottery

import android.animation.Animator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.feature.common.lib.databinding.RedPacketSuccessBinding
import app.lottery.countdown.DataDispatcher
import app.lottery.countdown.EVENT_CLICK_AWARD
import app.lottery.countdown.LotteryRedPacketFragment
import app.lottery.countdown.RedPacketSuccessDialog
import app.lottery.databinding.LotteryRedPacketBinding
import app.lottery.goldfly.TransitionAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.idleUntil

/** The red-packet dialogs with their countdowns, and the coin-fly animation. */
@RunWith(RobolectricTestRunner::class)
class RewardGamesTest {
    @Test
    fun redPacketDialogsCountDownAndClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager

        // The lottery's red packet: the seconds left in its message, the ad button after 4 ticks.
        val packet = LotteryRedPacketFragment.newInstance(12)
        // show() commits the fragment without waiting, so realBinding stays null until its view
        // exists; idleUntil waits for that.
        packet.show(fm, "packet")
        idleUntil { packet.realBinding != null }
        val packetBinding = packet.realBinding as LotteryRedPacketBinding
        // The seconds passed to newInstance appear as the message text: 12 gives "12".
        assertEquals("12", packetBinding.messageText.text.toString())
        assertFalse(packetBinding.adButton.isShown)
        // The ad button is still hidden at first, so this waits on the countdown until it turns
        // VISIBLE.
        idleUntil { packetBinding.adButton.visibility == View.VISIBLE }
        assertTrue(packetBinding.countdownLayout.isSelected)
        packetBinding.adButton.performClick()
        // The ad click publishes a one-entry map that marks the red packet as the award's source.
        assertEquals(mapOf("redPacket" to true), DataDispatcher[EVENT_CLICK_AWARD].value)
        packetBinding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing removes the fragment once the main looper has run the pending transaction.
        assertFalse(packet.isAdded)

        // The success dialog: "+amount", then its close button counts down to usable.
        val success = RedPacketSuccessDialog.newInstance(0.5f)
        val results = ArrayList<Int>()
        // showDialog returns a stream of Int results, and each one is recorded for the check after
        // closing.
        success.showDialog(fm, "success").subscribe { results += it }
        idleUntil { success.realBinding != null }
        val binding = success.binding as RedPacketSuccessBinding
        // 0.5f is shown with a leading plus sign and the amount's unit.
        assertEquals("+0.5元", binding.messageText.text.toString())
        idleUntil { binding.tvClose.isEnabled }
        // When the close button becomes enabled, its countdown text has been cleared.
        assertEquals("", binding.tvClose.text.toString())
        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing delivers exactly one result, -2, before the dialog is removed.
        assertEquals(listOf(-2), results)
        assertFalse(success.isAdded)
    }

    @Test
    fun coinsFlyFromStartToEndAndLeave() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        // The views are laid out by hand so start and end have distinct positions and sizes for
        // the flight to run between.
        val start = ImageView(activity).apply { layout(0, 0, 40, 40) }
        val end = ImageView(activity).apply { layout(200, 300, 260, 360) }
        container.addView(start, 40, 40)
        container.addView(end, 60, 60)
        activity.setContentView(container)
        val events = ArrayList<String>()
        TransitionAnimator.animateViews(container, start, end, 3, object : TransitionAnimator.TransitionListener {
            override fun update(fraction: Float) { events += "update $fraction" }
            override fun onAnimationStart(animation: Animator?) { events += "start" }
            override fun onAnimationEnd(animation: Animator?) { events += "end" }
        })
        // One flying copy per coin, each started 200 ms after the one before.
        assertEquals(5, container.childCount)
        // Two seconds of main-looper time lets the staggered animations run to completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("start", events.first())
        // The last update reports fraction 1.0, just before the end callback.
        assertEquals(listOf("update 1.0", "end"), events.takeLast(2))
        // Only start and end remain, so every flying copy is removed once its flight is over.
        assertEquals(2, container.childCount)
    }
}
