/*
 * Loads the same configured native ad once per template into a fresh container. Each template must
 * end LOADED, show the placeholder title and the footer text Open, and hold one child in its media
 * container when it has one.
 */
package app.ad.templates

import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ad.display.model.AdResult
import ads.template.views.ImageTextAdTemplate
import ads.template.views.MediaAdTemplate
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
import app.ui.view.ViewFactoryBase
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdTemplatesTest {
    @Test
    fun eachTemplateShowsThePlaceholderAdInItsLayout() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // The shared ad cache is emptied before loading, so the test starts with no cached
        // entries.
        AdCache.instance.entries.clear()
        ConfigBuilder.getInstance().entries.value =
            TaggedValue(0, "", AdItemList(listOf(AdItem("feed_native", "", "unit-4"))))
        AdInitializer().init()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val templates = listOf<ViewFactoryBase>(CardButtonImageTemplate(), MiniTileTemplate(), TwoButtonImageTemplate(),
            ImageTextAdTemplate(), MediaAdTemplate())
        for (template in templates) {
            // A new FrameLayout becomes the content for each round, replacing the previous
            // template's.
            val container = FrameLayout(activity).also(activity::setContentView)
            val statuses = mutableListOf<AdStatus>()
            AdLoader.getInstance().loadNativeAd("feed_native", ViewGroupHost(container), activity,
                ResultCallback<AdRequest> { it.fallback = template },
                ResultCallback<AdResult<AdRequest>> { statuses.add(it.status) })
            shadowOf(Looper.getMainLooper()).idle()

            // The template's class name is the failure message, showing which template broke.
            assertEquals(template.javaClass.simpleName, AdStatus.LOADED, statuses.last())
            // The title is Ad: followed by the position name, here Ad: feed_native.
            assertEquals("Ad: feed_native", (template.getTitleView() as TextView).text.toString())
            assertEquals("Open", template.getFooterView()!!.text.toString())
            (template.getContainerView() as ViewGroup?)?.let { assertEquals(1, it.childCount) }
        }
    }
}
