/*
 * Builds the "mine" list by hand inside a RecyclerView set as a FragmentActivity's content. A
 * MultiTypeAdapter sends TypedKeyValue rows to MineMenuAdapter and MineMenuItem rows to a
 * MineMenuDelegate with a click listener. ApkMenuItem rows go to ApkMenuDelegate. After the main
 * looper idles, the test reads the five bound rows by position: the profile row's name and value,
 * the four entry titles, and each entry's visible icon and hidden animation. It also checks the
 * settings icon's resource and the item the listener receives after a tap on the third row.
 */
package app.mine.menu

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.menu.model.ApkMenuItem
import app.menu.model.MineMenuItem
import app.menu.model.TypedKeyValue
import app.mine.menu.adapter.ApkMenuDelegate
import app.mine.menu.adapter.MineMenuAdapter
import app.mine.menu.adapter.MineMenuDelegate
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "mine" menu's rows (entries, app entry, profile rows) and a tap on an entry. */
@RunWith(RobolectricTestRunner::class)
class MineMenuTest {
    @Test
    fun menuRowsShowTheirIconsAndTitlesAndATapReachesTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clicked = ArrayList<Any>()
        // The listener stores the data object of each tapped row, so the test can compare it with
        // the expected item.
        val menu = MineMenuDelegate().apply {
            itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<MineMenuItem> {
                override fun onItemClick(view: View, position: Int, data: MineMenuItem) { clicked += data }
            }
        }
        val adapter = MultiTypeAdapter().apply {
            // Binders are chosen by the item's class, so each entry in items is bound by the
            // delegate registered for its type.
            register(MineMenuItem::class.java, menu)
            register(ApkMenuItem::class.java, ApkMenuDelegate())
            register(TypedKeyValue::class.java, MineMenuAdapter())
            // Positions matter below: index 0 is the profile row, 1 to 3 are menu entries and 4 is
            // the app entry.
            items = listOf(
                TypedKeyValue(0, "nickname", "Guest"),
                MineMenuItem(1, "lottery"),
                MineMenuItem(3, "idioms"),
                MineMenuItem(4, "settings"),
                ApkMenuItem(0, "app"),
            )
        }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Idling lets the RecyclerView lay out; all five rows fit on the screen, so each can be
        // reached by its child index.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, list.childCount)
        val profile = list.getChildAt(0)
        assertEquals("nickname", profile.requireViewById<TextView>(R.id.mine_detail_name).text.toString())
        assertEquals("Guest", profile.requireViewById<TextView>(R.id.mine_detail_value).text.toString())
        // The app-entry row uses the same mine_menu_title and mine_menu_icon ids as the menu rows,
        // so the same lookups cover positions 1 to 4.
        val titles = (1..4).map { list.getChildAt(it).requireViewById<TextView>(R.id.mine_menu_title).text.toString() }
        assertEquals(listOf("lottery", "idioms", "settings", "app"), titles)
        (1..4).forEach {
            val row = list.getChildAt(it)
            assertEquals(View.VISIBLE, row.requireViewById<ImageView>(R.id.mine_menu_icon).visibility)
            assertEquals(View.GONE, row.requireViewById<View>(R.id.mine_menu_animation).visibility)
        }
        val settingsIcon = list.getChildAt(3).requireViewById<ImageView>(R.id.mine_menu_icon)
        // The settings entry (id 4) is drawn from mine_icon_setting; createdFromResId names the
        // resource its drawable was loaded from.
        assertEquals(R.drawable.mine_icon_setting, shadowOf(settingsIcon.drawable).createdFromResId)

        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Row 2 is MineMenuItem(3, "idioms"). Comparing it with a newly built item passes only if
        // MineMenuItem is compared by value.
        assertEquals(listOf<Any>(MineMenuItem(3, "idioms")), clicked)
    }
}
