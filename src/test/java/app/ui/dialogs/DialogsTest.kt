/*
 * Robolectric tests for three dialog fragments shown from a bare FragmentActivity. showDialog
 * returns a stream, and the tests subscribe to it to collect each answer code. The main looper is
 * idled after each step so posted transactions and dismissals run. The tips dialog is checked for
 * its text, its back-key handling and its neutral answer. The ad dialog is checked for closing
 * without an ad and for its close answer. The toast dialog is checked for its window dim and for
 * its animation failing to load.
 */
package app.ui.dialogs

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.model3.TaggedValue
import app.storage.AppContextHolder
import app.toast.dialog.ToastDialogFragment
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.lottieOnMainLooper

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Each call builds a fresh activity and points AppContextHolder at its application, so code
     * reading AppContextHolder.application sees this test's application.
     */
    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also { AppContextHolder.application = it.application }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tipsDialogShowsItsTextHoldsOnBackAndAnswersItsButtons() {
        val fm = activity().supportFragmentManager
        val results = mutableListOf<Int>()
        val dialog = TipsDialogFragment.newInstance("Title", "Message")
        // The subscription is made before any click, so the code emitted by the button lands in
        // results.
        dialog.showDialog(fm, "tips").subscribe { results += it }
        idle()
        assertEquals("Message", dialog.binding.tvMessage.text.toString())
        // the title's and the message's argument keys are hidden strings (both ""): the title reads the message
        assertEquals("Message", dialog.binding.tvTitle.text.toString())
        // the back key does not close it
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.binding.btnNeutral.performClick()
        idle()
        // Exactly one answer, -3, is collected, and the fragment is removed from the manager
        // afterwards.
        assertEquals(listOf(-3), results)
        assertNull(fm.findFragmentByTag("tips"))
    }

    @Test
    fun adDialogAsksTheBackEndForItsHiddenPositionAndCloses() {
        // Seeds the shared ad config with one interstitial entry and initialises the ad layer
        // before the dialog asks for its ad.
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("interstitial", "", "unit-3"))))
        AdInitializer().init()
        val fm = activity().supportFragmentManager
        val results = mutableListOf<Int>()
        val dialog = AdDialogFragment()
        dialog.showDialog(fm, "ad").subscribe { results += it }
        // executePendingTransactions runs the show transaction now, so the binding and the
        // dialog's state can be read below.
        fm.executePendingTransactions()
        // its ad position is a hidden string, which no ad position names: no cached ad, so it loads none and closes
        assertEquals(0, dialog.binding.adContainer.childCount)
        // `?: false` lets the check pass whether the dialog object is already gone or is only
        // hidden.
        assertEquals(false, dialog.dialog?.isShowing ?: false)
        // its close button answers "negative" at once (before the closing fragment's own default answer)
        dialog.binding.btnClose.performClick()
        assertEquals(listOf(-2), results)
        idle()
        assertNull(fm.findFragmentByTag("ad"))
        // Clears the ad loader's shared value so later tests do not inherit it.
        AdLoader.getInstance().value = null
    }

    @Test
    fun toastDialogShowsWithoutDimAndStopsAtItsHiddenAnimation() {
        val fm = activity().supportFragmentManager
        val dialog = ToastDialogFragment()
        lottieOnMainLooper {
            dialog.show(fm, "toast")
            fm.executePendingTransactions()
            // A dim amount of 0f means nothing is darkened behind the toast window.
            assertEquals(0f, dialog.dialog!!.window!!.attributes.dimAmount)
            // the animation's asset name is a hidden string: Lottie cannot parse it, so the toast never ends by itself
            val stop = runCatching { idle() }.exceptionOrNull()
            assertEquals("Unable to parse composition", stop?.message)
        }
        idle()
        // The dialog is still showing after the failure, because nothing dismissed it.
        assertTrue(dialog.dialog!!.isShowing)
    }
}
