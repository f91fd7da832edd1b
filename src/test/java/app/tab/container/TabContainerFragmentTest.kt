/*
 * Robolectric tests that attach a keyed tab page to the main activity and check which status views
 * and child page it ends with. `open` adds the fragment with commitNow, then idles the main looper
 * until the progress or status view is gone, because loading finishes asynchronously. The first
 * test points the config client at a local port that was free when chosen and registers a route
 * for a test video page. It then checks the error state with no config entry and the loaded state
 * once an entry is stored. The second test drives the SDK config callback so the page cache picks
 * a source, then checks the news host's pending page.
 */
package app.tab.container

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.api.signed.ApiSession
import app.api.signed.ConfigManager
import app.api.signed.ConfigSnapshot
import app.core.data.remote.provider.DataProvider
import app.main.MainActivity
import app.nav.screen.PageCache
import app.news.multi.NewsMultiFragment
import app.news.ui.hot.HotNewsFragment
import app.registry.AppRegistry
import app.sdk.init.SdkInitializer
import app.ui.state.model.QueryState
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.app.openlib.databinding.OpenFragmentTabContainerBinding
import com.vimedia.core.kinetic.api.Constant
import net.ixranix.qectswifi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

// A news tab's page on the main screen: it loads its content through TabContainerViewModel (the tab's
// entry in the online config, its action's page by route) and TabLoadConsumer shows the page or the error.
@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {
    /** A tab page with the key it is given (the program's own pages are found by hidden routes). */
    class KeyedTab : TabContainerFragment() {
        /**
         * requireArguments throws when the fragment has no arguments, and the `!!` throws when
         * "key" is absent, so every tab built here must get a bundle holding that key.
         */
        override fun tabKey(): String = requireArguments().getString("key")!!
    }

    /**
     * An empty fragment registered under /tab/video, so the test can tell by its type that the
     * action's route was followed.
     */
    class VideoPage : Fragment()

    /**
     * Polls up to 200 times, sleeping 20 ms each time (about 4 s in all), and idles the main
     * looper on every pass so work posted from the background load lands. It returns as soon as
     * either status view is gone. If neither goes, it returns after the last pass and leaves the
     * verdict to the caller's assertions.
     */
    fun open(main: MainActivity, key: String): Pair<KeyedTab, OpenFragmentTabContainerBinding> {
        val tab = KeyedTab().apply { arguments = bundleOf("key" to key) }
        /**
         * commitNow attaches the fragment synchronously, so its view and binding exist before
         * getBinding is called.
         */
        main.supportFragmentManager.beginTransaction().add(R.id.main_content, tab).commitNow()
        val binding = tab.getBinding() as OpenFragmentTabContainerBinding
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (binding.statusProgress.visibility == View.GONE || binding.statusLayout.visibility == View.GONE) return tab to binding
            Thread.sleep(20)
        }
        return tab to binding
    }

    @Test
    fun tabPageLoadsItsConfiguredPageOrShowsTheErrorWithoutIt() {
        // the online config's server is this machine (its own address is hidden)
        if (System.getProperty(ApiSession.BASE_URL_OVERRIDE) == null) {
            // ServerSocket(0) takes a free port from the OS and `use` closes it at once, so
            // requests to it find nothing listening. The property is set only when absent, so a
            // value set earlier in the run is kept.
            System.setProperty(ApiSession.BASE_URL_OVERRIDE, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }
        // The route group is registered before the activity is built, so the router can resolve
        // the action's route to VideoPage.
        ARouter.getInstance().addRouteGroup {
            it["/tab/video"] = RouteMeta.build(RouteType.FRAGMENT, VideoPage::class.java, "/tab/video", "tab", 0, 0)
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // no entry for the tab in the online config: the error path, the status stays with its message
        val (_, missing) = open(main, "news")
        // A visible status view with the progress gone means loading ended in the error state, not
        // that it is still running.
        assertEquals(View.VISIBLE, missing.statusLayout.visibility)
        assertEquals(View.GONE, missing.statusProgress.visibility)

        // the tab's entry (its kind is the hidden video kind, "") opens a video page by its route
        ConfigManager.storeConfig(ConfigSnapshot(mapOf("news" to """{"type":"","action":{"action":"/tab/video","video":true}}""")))
        // The stored config is in place before this second open, so this load sees the tab's entry
        // while the first load did not.
        val (tab, loaded) = open(main, "news")
        assertEquals(View.GONE, loaded.statusLayout.visibility)
        // One more idle lets any pending child fragment transaction run before the content slot is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.findFragmentById(loaded.contentLayout.id) is VideoPage)
    }

    @Test
    fun theDirectKeysPageIsTheNewsPageWhichTheConfigCallbacksSourcePicks() {
        // the SDK's config callback loads the news source config (here its source names a Baidu channel)
        DataProvider.instance().configSource = QueryState("", "channel-7")
        (AppRegistry.instance.msgListener as SdkInitializer.ConfigListener).onConfigChanged(Constant.CFGTYPE.AD_CONFIG, Constant.CFGCODE.SUCCESS)
        // Waits up to 200 rounds of 10 ms, idling the looper each time, until the page cache's
        // latest entry is channel-7. Once the value appears, the remaining rounds do nothing.
        repeat(200) { if (PageCache.instance.peekLatest()?.value != "channel-7") { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // the one key that gets its page directly (hidden, ""): the start's controller gives the news host,
            // which picks the multi-channel page for the config
            val (tab, binding) = open(activity.get(), "")
            // The cast fails the test if the content slot holds anything other than a
            // HotNewsFragment.
            val host = tab.childFragmentManager.findFragmentById(binding.contentLayout.id) as HotNewsFragment
            assertTrue(host.pendingFragment is NewsMultiFragment)
        } finally {
            // Destroys the activity and clears the shared source and the cached page, so later
            // tests in the same process start without them.
            activity.destroy()
            DataProvider.instance().configSource = null
            PageCache.instance.pages!!.value = null
        }
    }
}
