/*
 * Starts SelectionActivity with three items in its intent and checks the thumbnail strip and the
 * title. A click on the third thumbnail must then move the adapter's selected position and the
 * title to it, and set the activity's result to RESULT_OK with that item.
 */
package picker.selection.screen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.data.model.Item
import core.feature.gallery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectionActivityTest {

    /** The handed items show as a strip; a click on another thumbnail picks it and makes it the result. */
    @Test
    fun clickOnAnotherThumbnailPicksIt() {
        val app = RuntimeEnvironment.getApplication()
        // Items 1 to 3, each numbered in its id, name, path and last field, with paths under the
        // app's files directory.
        val items = (1L..3L).map { Item(it, "p$it", 1000, "${app.filesDir}/p$it.jpg", it) }
        val intent = Intent(app, SelectionActivity::class.java)
            .putParcelableArrayListExtra(SelectionActivity.EXTRA_ITEMS, ArrayList(items))
        val controller = Robolectric.buildActivity(SelectionActivity::class.java, intent).setup()
        val activity = controller.get()
        val strip = activity.findViewById<RecyclerView>(R.id.selection_strip)!!
        // RecyclerView creates view holders only after layout. Measuring and laying it out at
        // 1000×200 gives position 2 a holder, so the lookup below is not null.
        strip.measure(0, 0); strip.layout(0, 0, 1000, 200)
        // The title counts from 1: the first item shown gives "1 / 3".
        assertEquals("1 / 3", activity.findViewById<TextView>(R.id.selection_title)!!.text.toString())

        // Adapter position 2 is the third item, so the title becomes "3 / 3".
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Idles the main looper so any work the click posted has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, SelectionActivity.getAdapter(activity).selectedPosition)
        assertEquals("3 / 3", activity.findViewById<TextView>(R.id.selection_title)!!.text.toString())
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(items[2], result.getParcelableExtra<Item>(SelectionActivity.EXTRA_ITEM))
    }
}
