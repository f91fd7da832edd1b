/*
 * Builds a one-row RecyclerView whose MultiTypeAdapter maps AdRequestKey to NativeAdAdapter.
 * Before that, it gives ConfigBuilder an ad entry for feed_native and initialises the ad layer.
 * Laying out the list binds the row, which loads the ad and reports its statuses through the
 * callback. Binding also stores a binder on the key and adds one view to the row's container.
 */
package app.core.nativead.list.adapter

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.item.AdItem
import app.ad.loader.item.AdItemList
import app.ads.loader.AdLoader
import app.ads.loader.ConfigBuilder
import app.core.nativead.model.AdRequestKey
import app.model3.ResultCallback
import app.model3.TaggedValue
import app.storage.AppContextHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {
    @Test
    fun nativeAdRowLoadsItsAdIntoTheRow() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // The config maps feed_native to unit-3. The AdRequestKey below uses the same name so the
        // row finds this entry.
        ConfigBuilder.getInstance().entries.value = TaggedValue(0, "", AdItemList(listOf(AdItem("feed_native", "", "unit-3"))))
        AdInitializer().init()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val key = AdRequestKey("feed_native", null)
        val adapter = MultiTypeAdapter(listOf(key))
        adapter.register(AdRequestKey::class.java, NativeAdAdapter(activity, ResultCallback { statuses.add(it) }))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out in a 480 by 800 area creates and binds the single row; idling
        // then runs the posted ad callbacks.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        // Statuses arrive in this order: loading shown, load success, then loaded.
        assertEquals(listOf(AdStatus.SHOW_LOADING, AdStatus.SHOW_LOAD_SUCCESS, AdStatus.LOADED), statuses)
        assertNotNull(key.binder)
        val row = list.findViewHolderForAdapterPosition(0) as NativeAdAdapter.NativeAdViewHolder
        assertEquals(1, (row.adContainer as ViewGroup).childCount)
        // Clears the AdLoader singleton's value so later tests start without it.
        AdLoader.getInstance().value = null
    }
}
