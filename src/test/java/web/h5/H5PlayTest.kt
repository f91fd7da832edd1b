/*
 * Registers H5Provider's route with ARouter by hand, navigates to it and checks that the
 * provider's play starts H5PlayActivity in a new task. The started intent then builds the page. A
 * showBanner call on its bridge must put a FrameLayout inside the WebView before the banner's
 * status report throws when the main looper runs.
 */
package web.h5

import android.content.Intent
import android.widget.FrameLayout
import app.web.h5.H5Provider
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import web.h5.activity.H5PlayActivity

@RunWith(RobolectricTestRunner::class)
class H5PlayTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun routeOpensThePlayPageAndItsScriptLaysABannerOverIt() {
        // The route as H5Provider's @Route names it (the build runs no route processor).
        ARouter.getInstance().addRouteGroup {
            // The group "h5" matches the path's first segment, which is where ARouter looks for
            // the route.
            it["/h5/play"] = RouteMeta.build(RouteType.PROVIDER, H5Provider::class.java, "/h5/play", "h5", 0, 0)
        }
        // For a PROVIDER route, navigation() returns the provider instance, which is cast to
        // H5Play.
        val play = ARouter.getInstance().build("/h5/play").navigation() as H5Play
        assertTrue(play.play(app))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(H5PlayActivity::class.java.name, started.component!!.className)
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val page = Robolectric.buildActivity(H5PlayActivity::class.java, started).setup().get()
        // What the game page's script calls through the bridge.
        page.bridge.showBanner("h5_banner", 300, 600)
        // runCatching keeps the looper's exception, so the layout can be checked first.
        val stop = runCatching { ShadowLooper.idleMainLooper() }.exceptionOrNull()
        val layout = page.bridge.adLayout
        assertTrue(layout is FrameLayout)
        assertSame(page.webView, layout!!.parent)
        // The WebView holds exactly one child, the ad layout.
        assertEquals(1, page.webView.childCount)
        // The banner's first status report stops in AdResultCallback: its log prefix is decoded from an emptied array.
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        // stackTrace[0] is the frame that threw, and it must belong to AdResultCallback.
        assertEquals("app.web.h5.layout.AdResultCallback", stop!!.stackTrace[0].className)
    }
}
