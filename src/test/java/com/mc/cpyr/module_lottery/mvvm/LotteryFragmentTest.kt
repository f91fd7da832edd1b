/*
 * Hosts LotteryFragment in a plain FragmentActivity and presses its spin button. It then forces
 * the drawn result to the gift bag and follows the award dialog through to the coin animation that
 * runs when it is confirmed. A hierarchy listener on the fragment's root records every child view
 * added and removed, which is how the three flying coins are counted. NetworkStatus.connected is a
 * process-wide flag, so it is set for the test and restored afterwards.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.WeightedPicker
import com.app.core.network.status.NetworkStatus
import app.lottery.countdown.GiftBigDialogFragment
import app.lottery.databinding.GiftBigDialogBinding
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {
    /** A spin counts, the wheel's stop shows the drawn award's dialog, and its close flies three
     *  coins to the gold counter, which land and leave, and hides the coin. The wheel is turned by the
     *  rotation driver, whose property name is hidden: the animation runs but the wheel stays put. The
     *  page's route is hidden, so the test hosts it. */
    @Test
    fun spinShowsTheAwardAndItsCloseFliesTheCoins() {
        // The award dialogs show only while the net is found reachable (an earlier test may leave it not).
        val connected = NetworkStatus.connected
        NetworkStatus.connected = true
        try {
            spinAndAward()
        } finally {
            NetworkStatus.connected = connected
        }
    }

    private fun spinAndAward() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LotteryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val flying = ArrayList<String>()
        (fragment.binding.root as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flying += "added" }
            override fun onChildViewRemoved(parent: View, child: View) { flying += "removed" }
        })

        fragment.binding.lotteryView.mSpinButton.performClick()
        // The draw is random; the test takes the gift bag (the gold award's dialog stops on a hidden colour).
        fragment.lastResult = WeightedPicker.Item(GameAwardType.GIFTBAG)
        // The click alone has already raised unusedCounter to 1.
        assertEquals(1, fragment.unusedCounter)
        idleUntil { fragment.childFragmentManager.fragments.any { it is GiftBigDialogFragment } }
        assertEquals(0f, fragment.binding.lotteryView.mWheel.rotation)
        val gift = fragment.childFragmentManager.fragments.filterIsInstance<GiftBigDialogFragment>().single()
        val giftBinding = gift.realBinding as GiftBigDialogBinding
        // The confirm button turns visible only after a delay, so the test idles until it does; no
        // coin may have flown before that.
        idleUntil { giftBinding.confirmButton.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), flying)

        giftBinding.confirmButton.performClick()
        // Advancing the main looper's clock by 2 s lets the dialog dismiss and the coin animations
        // start and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(gift.isAdded)
        // Three adds come before three removes, so every coin is attached before any of them
        // leaves.
        assertEquals(List(3) { "added" } + List(3) { "removed" }, flying)
        assertEquals(View.INVISIBLE, fragment.binding.imageView.visibility)
        // Closing the award leaves unusedCounter at the single spin.
        assertEquals(1, fragment.unusedCounter)
    }
}
