/*
 * Adds NewsFragment to a bare activity and follows it from its loading view to the embedded tab
 * fragment. One idle of the main looper lets the SDK start-up report through
 * SdkBootstrap.initialized. The page then hides its loading view and places a child fragment in
 * container_layout. That fragment's text views are gathered depth-first and checked. The shared
 * initialized value is reset after the test.
 */
package app.news.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ad.SdkBootstrap
import app.storage.AppContextHolder
import app.widget.hot.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The Pangle page, hosted directly: the news host never picks it (the provider keys are hidden)
@RunWith(RobolectricTestRunner::class)
class NewsTTPageTest {

    @After
    fun clear() {
        // initialized is shared across tests, so clearing it keeps a later test from seeing this
        // run's true.
        SdkBootstrap.initialized.value = null
    }

    @Test
    fun pageStartsTheContentSdkAndEmbedsItsNewsTabs() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = NewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Checked right after commitNow, before any posted work has run.
        assertEquals(View.VISIBLE, page.requireView().requireViewById<View>(R.id.loading_view).visibility)

        // no TT config id in the remote config: the SDK starts with its default config and reports success
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, SdkBootstrap.initialized.value)
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.loading_view).visibility)
        // The tab fragment is looked up by the container it was added to; !! fails the test if
        // nothing was placed there.
        val tabs = page.childFragmentManager.findFragmentById(R.id.container_layout)!!
        val rows = mutableListOf<String>()
        // Depth-first walk: a TextView adds its text and a ViewGroup recurses into its children in
        // order, so rows follow layout order.
        fun collect(v: View) { if (v is TextView) rows += v.text.toString() else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(tabs.requireView())
        // position 0 (its argument key is hidden): the tabbed widget, several tabs of stories
        assertTrue(rows.size > 5 && rows.last().startsWith("Placeholder story 3."))
        // Destroys the activity through its lifecycle so the SDK's embedded fragments are torn
        // down within the test.
        controller.pause().stop().destroy()
    }
}
