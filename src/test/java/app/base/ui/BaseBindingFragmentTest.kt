package app.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import photo.binding.PhotoRecyclerBinding

@RunWith(RobolectricTestRunner::class)
class BaseBindingFragmentTest {
    class CountingFragment : BaseBindingFragment<PhotoRecyclerBinding>() {
        var viewsDestroyed = 0
        private val model = BaseViewModel()
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = PhotoRecyclerBinding.inflate(inflater, container, false)
        override fun getViewModel() = model
        override fun onViewDestroyed() { viewsDestroyed++ }
    }

    /** Taking the page's view down runs the page's own teardown hook once. */
    @Test
    fun viewTeardownHookRunsOnce() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = CountingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(1, page.viewsDestroyed)
    }
}
