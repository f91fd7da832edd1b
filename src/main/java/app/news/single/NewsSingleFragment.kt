/*
 * Shows one news page as a list with pull-to-refresh and load-more. setupBinding reads the page
 * pair from the arguments, turns on the spinner and asks the view model to load with the pair's
 * second value. reloadPage repeats that request after resetting the ad controller. Results reach
 * the fragment through observers on newsFlow and singleEvents, whose callbacks hold this fragment.
 * The adapter and the tab view model are created lazily, and the tab view model is scoped to the
 * activity.
 */
package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.nav.screen.PageCache
import app.ui.state.model.StringPair
import app.modules.common.report.task.TaskRecorder
import app.strings.StringDecoder as TextCodec
import app.news.R
import ad.initAdapter
import app.modules.news.hot.binder.helper.NewsBinderUtils
import app.news.multi.NewsTabViewModel
import app.news.multi.NewsViewModelFactory
import app.base.ui.binding.BaseBindingFragment
import app.storage.ThemeColors
import app.widget.hot.news.databinding.NewsFragmentNewsSingleBinding
import oOo00O00.oOOOo0O.o0O0O0O0
import lib.recycler.adapter.base.binder.BinderAdapter

class NewsSingleFragment : BaseBindingFragment<NewsFragmentNewsSingleBinding, NewsSingleViewModel>() {

    /**
     * Filled in setupBinding from the arguments; its second value is passed to loadNews on the
     * first load and on every reload, and is null when the arguments hold no pair.
     */
    var pageData: StringPair? = null

    override fun getLayoutId() = R.layout.news_fragment_news_single

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance, with
     * its tabKey and adController.
     */
    val newsTabViewModel: NewsTabViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsViewModelFactory()).get(NewsTabViewModel::class.java)
    }

    override fun createViewModel(): NewsSingleViewModel {
        // Scoped to this fragment, so each page keeps its own list state.
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
        // The progress bar starts hidden, and its click listener triggers a reload.
        binding.statusLayout.progressBar.visibility = View.GONE
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeColors.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // Pull-down refresh and load-more are routed to callbacks that keep a reference to this
        // fragment.
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        binding.swipeRefresh.setOnLoadListener(LoadMoreActionCallback(this))
        binding.statusLayout.progressBar.setOnClickListener(ReloadClickListener(this))
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so callbacks stop once the view is destroyed and never
        // touch a stale binding.
        viewModel.newsFlow.observe(viewLifecycleOwner, ErrorResultCallback(this))
        viewModel.singleEvents.observe(viewLifecycleOwner, ListLoadCallback(this))
    }

    /**
     * Built on first access, which needs an attached activity; binders and ads are set up once per
     * fragment instance.
     */
    val newsAdapter: BinderAdapter by lazy {
        val adapter = BinderAdapter()
        initAdapter(requireActivity(), adapter, newsTabViewModel.tabKey)
        NewsBinderUtils.setupBinder(requireActivity(), adapter, newsTabViewModel.adController)
        adapter
    }

    override fun setupBinding() {
        pageData = arguments?.getParcelable(TextCodec.decode(byteArrayOf(), 68))
        // The spinner is shown before the request so loading is visible right away.
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadNews(true, pageData?.second)
        if (!PageCache.getInstance().enabled) {
            val manager = TaskRecorder
            if (!manager.getInstance().isRecorded(o0O0O0O0.oOOoOOOO(byteArrayOf(), 171))) {
                manager.getInstance().record(o0O0O0O0.oOOoOOOO(byteArrayOf(), 133))
            }
        }
    }

    fun reloadPage() {
        // The ad controller may be null, in which case there is nothing to reset.
        newsTabViewModel.adController?.let { controller ->
            controller.reset()
        }
        binding.statusLayout.progressBar.visibility = View.GONE
        // Only sets the spinner when it is not already running, as happens when the reload came
        // from a swipe.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.loadNews(true, pageData?.second)
    }

    companion object {
        init {
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 206)
        }

        fun newInstance(pageData: StringPair?): NewsSingleFragment {
            val args = Bundle()
            pageData?.apply {
                // The pair is stored only when not null; the Bundle is always attached, so
                // arguments is never null even without a pair.
                args.putParcelable(TextCodec.decode(byteArrayOf(), 71), this)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
