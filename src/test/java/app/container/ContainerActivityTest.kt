package app.container

import android.content.Intent
import androidx.fragment.app.Fragment
import app.strings.StringDecoder
import app.ui.container.ContainerTitleActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {
    class Page : Fragment()

    @Before
    fun routes() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup {
            it["/test/page"] = RouteMeta.build(RouteType.FRAGMENT, Page::class.java, "/test/page", "test", 0, 0)
        }
    }

    // The extra's key is a hidden string; the test uses the same decoder call as the activity.
    private fun routed(cls: Class<*>, path: String) = Intent(RuntimeEnvironment.getApplication(), cls)
        .putExtra(StringDecoder.decode(byteArrayOf(), 240), path)

    @Test
    fun hostsTheRoutedFragmentOfItsIntent() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, routed(ContainerActivity::class.java, "/test/page")).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is Page)
    }

    @Test
    fun titleContainerHostsItInItsContainerUnderTheToolbarTitle() {
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, routed(ContainerTitleActivity::class.java, "/test/page")).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.binding.container.id) is Page)
        activity.title = "Files"
        assertEquals("Files", activity.binding.toolbarLayout.toolbar.title)
    }

    // Turned: the page it held comes back, and it hosts no second one.
    @Test
    fun recreatedHostsOnlyTheRestoredPage() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, routed(ContainerActivity::class.java, "/test/page")).setup()
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<Page>().size)
    }

    @Test
    fun finishesWithoutARouteOrWithAnUnknownOne() {
        val bare = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(bare.isFinishing)
        val lost = Robolectric.buildActivity(ContainerActivity::class.java, routed(ContainerActivity::class.java, "/test/none")).setup().get()
        assertTrue(lost.isFinishing)
    }
}
