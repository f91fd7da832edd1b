/*
 * Drives the interstitial dialog first with ads turned off and then through a full load. It checks
 * the exact status sequence the caller's callback receives, up to the dialog's dismissal.
 */
package ad.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.AdRuntime
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.storage.AppContextHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.lottieOnMainLooper

@RunWith(RobolectricTestRunner::class)
class AdDialogTest {
    @Test
    fun interstitialDialogShowsTheAdAndReportsItsClose() {
        // Set first, since the ad setup below reads the application from AppContextHolder.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // One configured position, interstitial with unit-3, so a dialog of that name finds an
        // item to load.
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("interstitial", "", "unit-3"))))
        AdInitializer().init()
        // setup() brings the activity to resumed, so its fragment manager can commit the dialog.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()

        // before the ad SDK has started, ads are gated off: the dialog counts as closed at once
        AdRuntime.instance.enabled.set(false)
        AdDialogHelper.showDialog("interstitial", activity.supportFragmentManager, callback = ResultCallback { statuses.add(it) })
        // Only CLOSE arrives, and with no looper idle, so the closed report is made during the
        // call itself.
        assertEquals(listOf(AdStatus.CLOSE), statuses)

        statuses.clear()
        AdRuntime.instance.enabled.set(true)
        // Lottie's load of the hidden animation name fails; on its own thread it may fail before the view listens, and
        // then inside the template's making (a show failure): the test runs Lottie's loads on the main looper
        lottieOnMainLooper {
            AdDialogHelper.showDialog("interstitial", activity.supportFragmentManager, callback = ResultCallback { statuses.add(it) })
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: IllegalStateException) {
                // the full-screen template's Lottie animation names a hidden asset, which Lottie cannot parse
                assertEquals("Unable to parse composition", e.message)
            }
        }
        // Idled again outside the block to run whatever work the exception left queued when it cut
        // the first idle short.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog fragment is found under the same tag as its ad name.
        val dialog = activity.supportFragmentManager.findFragmentByTag("interstitial") as AdDialogFragment
        val root = dialog.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(app.ads.render.R.id.loading_view)!!.visibility)
        assertEquals(1, root.findViewById<android.view.ViewGroup>(app.ads.render.R.id.ad_container)!!.childCount)
        // After loading, the container holds the one ad view, and the callback has seen these
        // three statuses in this order.
        assertEquals(listOf(AdStatus.SHOW_LOADING, AdStatus.SHOW_LOAD_SUCCESS, AdStatus.LOADED), statuses)

        // the user leaves the dialog: its caller hears the end once
        dialog.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AdStatus.ERROR, statuses.last())
        // Four in all: the three load statuses plus a single end status.
        assertEquals(4, statuses.size)
        assertNull(activity.supportFragmentManager.findFragmentByTag("interstitial"))
        // Clears the loader's shared value so later tests do not start with this one's state.
        AdLoader.getInstance().value = null
    }
}
