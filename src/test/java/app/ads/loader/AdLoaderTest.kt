package app.ads.loader

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.display.model.AdResult
import ad.listener.NativeAdItem
import app.ad.cache2.AdCache
import app.ad.cache2.BaseAdLoadTask
import app.ad.config.ConfigHelper
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ad.loader.item.AdRequest
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.storage.AppContextHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    // The ad type that the back end's own native cache serves is a hidden string; the stand-in decoder answers "".
    private val item = AdItem("home_banner", "", "unit-1")

    @Before
    fun setUp() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        AdLoader.getInstance().value = null
        AdCache.instance.entries.clear()
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(item)))
    }

    @Test
    fun loadsAnAdForAPlacementIntoItsContainerOnceTheStartHasRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val statuses = mutableListOf<AdStatus>()
        val results = ResultCallback<AdResult<AdRequest>> { statuses.add(it.status) }

        AdLoader.getInstance().loadBannerAd("home_banner", container, activity, results)
        assertEquals(listOf(AdStatus.ERROR), statuses) // no back end before the start-up plug-in runs

        statuses.clear()
        AdInitializer().init()
        assertTrue(AdLoader.getInstance().hasEntry("home_banner"))
        assertFalse(AdLoader.getInstance().hasEntry("unknown"))

        AdLoader.getInstance().loadBannerAd("home_banner", container, activity, results)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.SHOW_LOADING, AdStatus.SHOW_LOAD_SUCCESS, AdStatus.LOADED), statuses)
        assertEquals(1, container.childCount)

        statuses.clear()
        AdLoader.getInstance().loadBannerAd("unknown", container, activity, results)
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }

    @Test
    fun nativeCacheHandsOutTheFreeAdWithTheHighestEcpm() {
        fun ad(ecpm: Int, locked: Boolean = false) = NativeAdItem(item, ADParam(item.name, "native").apply {
            setEcpm(ecpm)
            if (locked) lockStatus = 1
        })
        val low = ad(5)
        val high = ad(9)
        AdCache.instance.entries[item.value] = mutableListOf(low, high, ad(20, locked = true))

        assertEquals(high, AdCache.instance.getOrCreateEntry(item))
        AdCache.instance.removeLocked(item.value, high)
        assertEquals(low, AdCache.instance.getOrCreateEntry(item))
    }

    @Test
    fun adPositionConfigBecomesTheItemListAndAnEmptyOneIsRefused() {
        val config = ADConfig().apply {
            oooOO00.add(ADConfig.Position("home_banner", "", "unit-1"))
            oooOO00.add(ADConfig.Position(null, "", "unit-2"))
        }
        assertEquals(AdItemList(listOf(item)), runBlocking { ConfigHelper.loadPositions(config) })
        try {
            runBlocking { ConfigHelper.loadPositions(ADConfig()) }
            fail()
        } catch (expected: NullPointerException) {
        }
    }

    @Test
    fun preloadEndsInAnErrorWhenNoAdIsReady() {
        val statuses = mutableListOf<AdStatus>()
        val results = ResultCallback<AdResult<AdRequest>> { statuses.add(it.status) }

        BaseAdLoadTask(AdRequest("home_banner"), item, results)
            .reportStatus(com.vellafen.apiimpl.ad.entity.AdStatus.LOAD_END, "")
        // a position with no name has no ad ready in the SDK
        BaseAdLoadTask(AdRequest("unnamed"), AdItem("", "", "unit-2"), results)
            .reportStatus(com.vellafen.apiimpl.ad.entity.AdStatus.LOAD_END, "")
        assertEquals(listOf(AdStatus.LOADED, AdStatus.ERROR), statuses)
    }
}
