package app.ad.flow

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.ViewGroup
import ad.config.RemoteSettings2
import app.ad.AdRuntime
import app.ad.flow.fragment.FlowFragmentProvider
import app.ad.flow.fragment.UnlockTempFragment
import app.ad.flow.status.FlowFragmentFactory
import app.ad.flow.status.UnlockRedPackPlusFragment
import app.ad.flow.unlock.module.databinding.PlusMenuItemBinding
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.config.strings.ActivityRouter
import app.flow.route.FlowRegistry
import app.flow.route.FlowRequest
import app.flow.route.FragmentFactory
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.module.action.Action
import app.ui.common.base.page.unlock.CameraBaseActivity
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        FlowRegistry.factories.clear()
        AdLoader.getInstance().value = null
    }

    private fun startedPage(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun unlockPageShowsItsAdAndTheFlowGoesOnWhenClosed() {
        val request = FlowRequest(FlowPath("home", "unlock", listOf("unlock", "next")))
        // the unlock step's page maker: its first step, an event name, is decoded inline from an emptied array
        FlowRegistry.factories["unlock"] = { FlowFragmentProvider(it) }
        assertTrue(FlowRegistry.start(app, request))
        val opened = startedPage()
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) // as the maker asks
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { Robolectric.buildActivity(CameraBaseActivity::class.java, opened).setup() }

        // the page the maker makes past that point (its ad name is hidden too): given one, it shows its ad
        AdRuntime.instance.enabled.set(true)
        AdInitializer().init()
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("unlock_ad", "", "unit-9"))))
        val statuses = mutableListOf<AdStatus>()
        FlowRegistry.factories["unlock"] = {
            object : FragmentFactory by FlowFragmentProvider(it) {
                override fun createFragment(step: RemoteSettings2.Endpoint, action: Action) =
                    UnlockTempFragment.newInstance("unlock_ad", ResultCallback { status -> statuses.add(status) })
            }
        }
        FlowRegistry.factories["next"] = { FlowFragmentProvider(it) }
        FlowRegistry.start(app, request)
        val page = Robolectric.buildActivity(CameraBaseActivity::class.java, startedPage()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = page.get().supportFragmentManager.fragments.filterIsInstance<UnlockTempFragment>().single()
        val binding = fragment.binding as PlusMenuItemBinding
        assertEquals(1, (binding.adContainer as ViewGroup).childCount)
        assertEquals(listOf(AdStatus.SHOW_LOADING, AdStatus.SHOW_LOAD_SUCCESS, AdStatus.LOADED), statuses)

        // turned: the restored page finds its container again and shows
        page.recreate()
        val restored = page.get().supportFragmentManager.fragments.filterIsInstance<UnlockTempFragment>().single()
        assertTrue(restored.requireView().isAttachedToWindow)

        // closed: the page reports it, and the flow goes on to its next step's page
        binding.closeButton.performClick()
        assertEquals(AdStatus.CLOSE, statuses.last())
        assertTrue(page.get().isFinishing)
        assertEquals(2, startedPage().getIntExtra(FlowRegistry.KEY_STEP, 0))
    }

    // The page reads its flow from its intent, which reaches it through a parcel: the flow read back finds its steps.
    @Test
    fun theFlowReadBackFromThePagesIntentFindsItsSteps() {
        FlowRegistry.factories["unlock"] = { FlowFragmentProvider(it) }
        assertTrue(FlowRegistry.start(app, FlowRequest(FlowPath("home", "unlock", listOf("unlock", "next")))))
        val parcel = Parcel.obtain()
        startedPage().writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val path = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra(FlowRegistry.KEY_PATH) as FlowPath
        parcel.recycle()
        assertEquals("next", path.getStepPath(2))
        assertTrue(path.containsPath("unlock"))
    }

    @Test
    fun redPackStepStopsOnItsHiddenNames() {
        val request = FlowRequest(FlowPath("home", "unlock", listOf("redpack")))
        // the red-pack step's page maker decodes a name inline from an emptied array when its class loads
        FlowRegistry.factories["redpack"] = { FlowFragmentFactory(it) }
        assertThrows(ExceptionInInitializerError::class.java) { FlowRegistry.start(app, request) }

        // its page, given its ad names, loads its first ad; that ad's first status is logged under a name decoded the same way
        AdRuntime.instance.enabled.set(true)
        AdInitializer().init()
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("unlock_ad", "", "unit-9"))))
        FlowRegistry.factories["redpack"] = {
            object : FragmentFactory by FlowFragmentProvider(it) {
                override fun createFragment(step: RemoteSettings2.Endpoint, action: Action) =
                    UnlockRedPackPlusFragment.newInstance("unlock_ad", "unlock_ad", ResultCallback { }, ResultCallback { })
            }
        }
        FlowRegistry.start(app, request)
        val opened = startedPage()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(CameraBaseActivity::class.java, opened).setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
