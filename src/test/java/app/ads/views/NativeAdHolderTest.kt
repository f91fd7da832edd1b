/*
 * Loads a native ad for one seeded placement after the initializer has run. It then checks that
 * the NativeAdHolder template got the ad's data bound into its views and was attached under the
 * activity's container. The first callback receives the request before loading and sets the holder
 * as its fallback. The second collects statuses. Idling the main looper lets the posted load steps
 * complete.
 */
package app.ads.views

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.display.model.AdResult
import app.ad.cache2.AdCache
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ad.loader.item.AdRequest
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.storage.AppContextHolder
import app.ui.host.impl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdHolderTest {
    @Test
    fun aLayoutTemplateGetsThePlaceholderAdBoundIntoItsViews() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        AdCache.instance.entries.clear()
        ConfigBuilder.getInstance().entries.value =
            TaggedValue(0, "", AdItemList(listOf(AdItem("popup_native", "", "unit-1"))))
        AdInitializer().init()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Making the container the activity's content view puts it in a live hierarchy, so the
        // holder's root can later be traced up to it.
        val container = FrameLayout(activity).also(activity::setContentView)
        val holder = NativeAdHolder()
        val statuses = mutableListOf<AdStatus>()

        // as the popup scene's ad page asks: the request takes the template as its view factory
        AdLoader.getInstance().loadNativeAd("popup_native", ViewGroupHost(container), activity,
            ResultCallback<AdRequest> { it.fallback = holder },
            ResultCallback<AdResult<AdRequest>> { statuses.add(it.status) })
        // The load finishes through main-looper messages, so the assertions only hold after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AdStatus.LOADED, statuses.last())
        // The title comes from the placement name, and the footer holds the call-to-action text.
        assertEquals("Ad: popup_native", holder.binding.title.text.toString())
        assertEquals("Open", holder.binding.footer.text.toString())
        assertEquals(1, holder.binding.container.childCount) // the ad's media view
        // Walks up from the holder's root until it reaches the container or runs out of parents.
        // Ending at null means the template was never placed under the container.
        var parent = holder.binding.root.parent
        while (parent != null && parent != container) parent = parent.parent
        assertTrue(parent == container)
    }
}
