package city.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.citypicker.library.city.R
import app.widget.citypicker.library.city.model.City
import city.db.CityRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class CityPickerTest {

    private fun city(name: String, letter: String) = City().also { it.name = name; it.letter = letter }

    @Test
    fun listShowsEachLetterOnceAndSearchStopsAtTheHiddenQuery() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = CityHeaderAdapter(activity, Color.RED)
        adapter.cities = listOf(city("Baoding", "B"), city("Beijing", "B"), city("Chengdu", "C"))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val letters = (0 until 3).map { list.getChildAt(it).requireViewById<TextView>(R.id.c_item_py_tv) }
        val names = (0 until 3).map { list.getChildAt(it).requireViewById<TextView>(R.id.c_item_name_tv).text.toString() }
        assertEquals(listOf("Baoding", "Beijing", "Chengdu"), names)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), letters.map { it.visibility })
        assertEquals("B", letters[0].text.toString())
        assertEquals("C", letters[2].text.toString())
        assertEquals(Color.RED, letters[2].currentTextColor)

        // search: an empty keyword finds nothing without asking the database; a keyword runs the
        // city query, whose SQL is a hidden string ("")
        val search = CityListAdapter(activity, mutableListOf(), CityRepository(activity, "cities.db"))
        val perform = Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java)
        perform.isAccessible = true
        val empty = perform.invoke(search.filter, "  ")!!
        assertEquals(0, empty.javaClass.getField("count").getInt(empty))
        val stop = try {
            perform.invoke(search.filter, "bei"); null
        } catch (e: InvocationTargetException) {
            e.targetException
        }
        assertTrue(stop is IllegalArgumentException && stop.message!!.contains("0 parameters"))
    }

    // Clearing the search keyword leaves the search list empty.
    @Test
    fun clearedSearchLeavesAnEmptyList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val search = CityListAdapter(activity, mutableListOf(city("Beijing", "B")), CityRepository(activity, "cities.db"))
        val perform = Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
        val publish = Filter::class.java.getDeclaredMethod("publishResults", CharSequence::class.java,
            Class.forName("android.widget.Filter\$FilterResults")).apply { isAccessible = true }
        publish.invoke(search.filter, "", perform.invoke(search.filter, ""))
        assertEquals(0, search.count)
    }
}
