package app.popup.scene

import android.content.Intent
import android.os.Parcel
import app.api.signed.ApiSession
import app.flow.route.FlowRegistry
import app.flow.route.FlowRequest
import app.popup.fallback.FallbackSceneProvider
import app.ui.common.base.page.unlock.CameraBaseActivity
import com.tz.gg.appproxy.config.bean.FlowPath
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
class PopupSceneFlowTest {
    @After
    fun tearDown() = FlowRegistry.factories.clear()

    @Test
    fun popupSceneStepOpensItsPageAndStopsOnItsHiddenEventName() {
        val app = RuntimeEnvironment.getApplication()
        FlowRegistry.factories["scene"] = { PopupSceneProvider(it) }
        assertTrue(FlowRegistry.start(app, FlowRequest(FlowPath("home", "popup", listOf("scene")), enabled = true)))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(0, opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK) // the scene page keeps the task, as its maker asks
        // the maker's first step, the event name it reports, is decoded inline from an emptied array
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { Robolectric.buildActivity(CameraBaseActivity::class.java, opened).setup() }
    }

    @Test
    fun fallbackStepRefusesItsPageAndThePageCloses() {
        val app = RuntimeEnvironment.getApplication()
        FlowRegistry.factories["fallback"] = { FallbackSceneProvider(it) }
        assertTrue(FlowRegistry.start(app, FlowRequest(FlowPath("home", "popup", listOf("fallback")), enabled = true)))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION,
            opened.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION))
        // its maker empties the launcher dialog's requests and refuses the step (AdsException): the page closes
        val page = Robolectric.buildActivity(CameraBaseActivity::class.java, opened).setup()
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun sceneArgsKeepTheirStepConfigThroughAParcel() {
        // the args read their show limits from the held config, whose client's own address is hidden (the
        // app.api.baseUrl setting stands for it)
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:9/")
        val args = PopupSceneArgs(7, true).apply {
            adName1 = "a1"
            adName4 = "a4"
            from = "home"
            flowKey = "popup"
            extras = mapOf("k" to "v")
            autoShow = true
        }
        val parcel = Parcel.obtain()
        args.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = PopupSceneArgs.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(args, restored)
        assertEquals(listOf("a1", null, null, "a4"), listOf(restored.adName1, restored.adName2, restored.adName3, restored.adName4))
        assertEquals("home", restored.from)
        assertEquals("popup", restored.flowKey)
        assertEquals(mapOf("k" to "v"), restored.extras)
        assertTrue(restored.autoShow)
    }
}
