/*
 * Hosts MirorioFragment and collects the IllegalStateExceptions its animations raise while the
 * main looper is drained. It then presses the button and checks the scratch flow and the failed
 * claim. The final asserts tie these together: scratching is off, an amount was drawn, no gold
 * amount was posted, no other fragment was added and the error toast shows.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.games.core.mirorio.R
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    /** The scratch card page (its route is hidden, so the test hosts it). The finger over the button
     *  and the card animation name hidden Lottie assets: Lottie cannot parse the empty name, and the card
     *  gets no composition. Scratching flies the prize image into the button and hides it; the button then
     *  claims by itself: the amount is drawn and the reward ad (its position a hidden name) is asked for;
     *  it fails, as the ad SDK has not started, so no award is added, no red packet comes and the page
     *  says the award could not be had. */
    @Test
    fun scratchHidesThePrizeAndTheClaimStopsAtTheRewardAd() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MirorioFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        val stops = ArrayList<String?>()
        // Five rounds of a 50 ms sleep plus an idle; each exception thrown while idling is kept by
        // its message instead of failing the test, and exactly one is expected.
        repeat(5) { try { Thread.sleep(50); looper.idle() } catch (e: IllegalStateException) { stops.add(e.message) } }
        assertEquals(listOf("Unable to parse composition"), stops)
        val content = fragment.viewBinding().content
        assertNull(content.animationView.composition)
        // Scratching is enabled before any interaction.
        assertTrue(fragment.scratchEnabled)

        content.button.performClick()
        // Two seconds of main-looper time cover the prize's flight into the button and the claim
        // that follows it.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(View.INVISIBLE, content.image.visibility)
        assertFalse(fragment.scratchEnabled)
        // The amount is drawn before the ad is requested, so it is positive even though the claim
        // fails.
        assertTrue(fragment.amount > 0f)
        assertNull(fragment.awardViewModel.goldAmount.value)
        // Only the page itself sits in the activity's fragment manager, so no red-packet fragment
        // was added.
        assertEquals(listOf(fragment), host.supportFragmentManager.fragments)
        // The toast uses a custom view from the Toasty library, so its text is read from that
        // view's toast_text field.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(es.dmoral.toasty.R.id.toast_text)!!
        assertEquals(fragment.getString(R.string.get_award_err), toast.text.toString())
    }
}
