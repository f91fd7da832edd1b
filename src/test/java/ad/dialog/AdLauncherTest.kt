/*
 * Checks that launching an unknown ad returns false and reports ERROR. It also checks that a
 * configured one opens the full-screen ad activity, reports its load statuses and ends with CLOSE
 * when that activity is destroyed.
 */
package ad.dialog

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.storage.AppContextHolder
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {
    @Test
    fun fullScreenAdPageShowsTheAdAndReportsItsClose() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("interstitial", "", "unit-2"))))
        AdInitializer().init()
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()

        // unknown is not among the configured items, so the launch fails at once with a single
        // ERROR.
        assertFalse(AdLauncher.launchAd(caller, "unknown", false, ResultCallback { statuses.add(it) }))
        assertEquals(listOf(AdStatus.ERROR), statuses)

        statuses.clear()
        assertTrue(AdLauncher.launchAd(caller, "interstitial", false, ResultCallback { statuses.add(it) }))
        // Robolectric does not start the activity itself; the shadow hands back the intent, which
        // the test then builds.
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component?.className)
        // Built from the captured intent, so the page sees whatever launchAd put into it.
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.SHOW_LOADING, AdStatus.SHOW_LOAD_SUCCESS, AdStatus.LOADED), statuses)
        // The content view holds one child, the ad.
        assertEquals(1, page.get().findViewById<ViewGroup>(android.R.id.content)!!.childCount)

        // Moving the page to destroyed is what makes CLOSE the last status.
        page.pause().stop().destroy()
        assertEquals(AdStatus.CLOSE, statuses.last())
        AdLoader.getInstance().value = null
    }
}
