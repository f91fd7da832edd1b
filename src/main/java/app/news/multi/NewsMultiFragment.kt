/*
 * Shows news as a row of tabs over a swipeable pager, with a loading view and a tap-to-retry error
 * view. setupBinding reads a key and a type from the fragment arguments and hands them to a
 * NewsTabViewModel scoped to the activity. It then asks that model for the tab list. The resulting
 * list is observed through TabsLoadCallback, which receives this fragment. TabsPagerAdapter turns
 * each StringPair into a NewsSingleFragment page, and TabSelectedListener moves the pager when a
 * tab is tapped. The model's optional playbackListener is forwarded the create, resume and
 * destroy-view events.
 */
package app.news.multi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.state.model.StringPair
import app.nav.screen.ScreenTag
import app.base.ui.binding.BaseBindingFragment
import app.news.R
import app.news.databinding.NewsFragmentNewsMultiBinding
import app.news.single.NewsSingleFragment
import app.util.coroutine.CoroutineUtils
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.FragmentPagerAdapter

class NewsMultiFragment : BaseBindingFragment<NewsFragmentNewsMultiBinding, NewsTabViewModel>() {

    /**
     * Built on childFragmentManager, so the page fragments belong to this fragment; until items is
     * assigned the pager has zero pages.
     */
    val tabsAdapter: TabsPagerAdapter by CoroutineUtils.lazyValue {
        TabsPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_multi

    override fun initView() {
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(binding.viewPager))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Retry goes through loadTabs, which shows the loading view again before requesting.
        binding.errorLayout.errorView.setOnClickListener { loadTabs() }
    }

    /**
     * The model is scoped to the activity, so every NewsMultiFragment in the same activity shares
     * one instance, and each setup call overwrites its type and key.
     */
    override fun createViewModel(): NewsTabViewModel =
        ViewModelProvider(requireActivity(), NewsViewModelFactory()).get(NewsTabViewModel::class.java)

    override fun initObservers() {
        viewModel.listLiveData.observe(viewLifecycleOwner, TabsLoadCallback(this))
    }

    override fun setupBinding() {
        // Missing arguments fall back to an empty key and type 0.
        val newsTabKey = arguments?.getString(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 100), "") ?: ""
        val type = arguments?.getInt(o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 238)) ?: 0
        // Must run before loadTabs, because the model's request reads the type stored here.
        viewModel.setup(type, newsTabKey)
        viewModel.playbackListener?.onCreate()
        loadTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.playbackListener?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.playbackListener?.onResume()
    }

    fun loadTabs() {
        ScreenTag.info(
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 145),
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 252) + this
        )
        // Only shows loading and hides the error view; switching them back after a result is left
        // to the observer.
        binding.loadingView.visibility = View.VISIBLE
        binding.errorLayout.errorView.visibility = View.GONE
        viewModel.loadTabs()
    }

    companion object {
        init {
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 29)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 11)
            oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 252)
        }
    }

    /**
     * Behavior value 1 keeps only the visible page in the resumed state.
     */
    class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {

        var items: List<StringPair>? = null

        /**
         * A null list counts as empty, so getItem is never reached with a null items list.
         */
        override fun getCount(): Int = items?.size ?: 0

        override fun getItem(position: Int): Fragment {
            val item = items?.get(position)
            return NewsSingleFragment.newInstance(item)
        }
    }

    class TabSelectedListener(private val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab leaves the pager where it is.
            tab ?: return
            val pos = tab.position
            viewPager.currentItem = pos
        }
    }

}
