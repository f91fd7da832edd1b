/*
 * Starts the point page inside the container activity through a route registered by hand, waits
 * for its background checks to fill the list, then checks the count label, the adapter and the
 * laid-out rows. It then clicks one row's fixit_btn and expects no permission request and no
 * finishing activity. The route has to be registered before the activity starts, because the
 * container resolves the page from the route string it receives as an intent extra.
 */
package com.vellafen.module.cleanup.ui.point

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.container.ContainerActivity
import app.strings.StringDecoder
import app.suite.module.cleanup.R
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {
    @Test
    fun checkUpListShowsWhatItsChecksFindAndTheFixButtonsOfHiddenTypesDoNothing() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter must be initialised before addRouteGroup is called. The group lambda fills the
        // map that the router searches for routes.
        ARouter.init(app)
        // The route PointFragment's @Route declares, as ARouter's generated group registers it.
        ARouter.getInstance().addRouteGroup {
            it["/cl/fragment/point"] = RouteMeta.build(RouteType.FRAGMENT, PointFragment::class.java, "/cl/fragment/point", "cl", 0, 0)
        }
        val intent = Intent(app, ContainerActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), 240), "/cl/fragment/point")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.point_recycler_view)!!
        // The checks run on the IO dispatcher: the plug-in module is not ready, and the permission it
        // checks (a hidden name) is not granted, so both are listed.
        repeat(50) { if (list.adapter == null) { Thread.sleep(20); ShadowLooper.idleMainLooper() } }
        // The wait loop above gives the checks at most 50 × 20 ms = 1 s of real time, idling the
        // main looper after each sleep. Robolectric does not lay views out on its own, so this
        // measure and layout at 1080 by 1920 let childCount reflect the bound rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("2", activity.findViewById<TextView>(R.id.point_count_text)!!.text.toString())
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, list.childCount)
        // Each fix button matches its row's type against hidden strings: every type is "" and takes the
        // first branch, which has no action, so no permission is asked for.
        list.getChildAt(1).findViewById<TextView>(R.id.fixit_btn)!!.performClick()
        // Idling the main looper runs anything the click posted, so the permission and finishing
        // checks below see its full effect.
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        assertFalse(activity.isFinishing)
    }
}
