package app.news.single

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.config.AppConfig
import app.ui.state.model.StringPair
import app.ads.loader.ViewHost
import app.strings.StringDecoder as TextCodec
import app.news.R
import app.news.binder.NewsItemBinders
import app.news.multi.NewsTabViewModel
import app.news.multi.NewsTabViewModelFactory
import app.base.ui.binding.BaseBindingFragment
import app.storage.ThemeColors
import app.widget.hot.ChangeBgPartBinding3
import oOo00O00.oOOOo0O.o0O0O0O0
import oOo00O00.oooOO00.o00o00o0.oo00OOO.oOooo0o.oooOO00

class NewsSingleFragment : BaseBindingFragment<ChangeBgPartBinding3, NewsSingleViewModel>() {

    var pageData: StringPair? = null

    override fun getLayoutId() = R.layout.news_fragment_news_single

    val newsTabViewModel: NewsTabViewModel by lazy {
        ViewModelProvider(requireActivity(), NewsTabViewModelFactory()).get(NewsTabViewModel::class.java)
    }

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(this, NewsSingleViewModelFactory()).get(NewsSingleViewModel::class.java)
    }

    override fun initView() {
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
        binding.swipeRefresh.setOnRefreshListener {
            reloadPage()
        }
        binding.swipeRefresh.setOnLoadListener {
            viewModel.loadNews(false, pageData?.value)
        }
        binding.statusLayout.progressBar.setOnClickListener {
            reloadPage()
        }
    }

    override fun initObservers() {
        viewModel.newsList.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.loadError.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            binding.statusLayout.progressBar.visibility = View.VISIBLE
        }
    }

    val newsAdapter: oooOO00 by lazy {
        val adapter = oooOO00()
        NewsItemBinders.setupBinder(requireActivity(), adapter, newsTabViewModel.pages)
        NewsItemBinders.setupAdBinder(requireActivity(), adapter, newsTabViewModel.adController)
        adapter
    }

    override fun setupBinding() {
        pageData = arguments?.getParcelable(TextCodec.decode(byteArrayOf(), 68))
        binding.swipeRefresh.isRefreshing = true
        viewModel.loadNews(true, pageData?.value)
        if (!AppConfig.getInstance().enabled) {
            val manager = ViewHost
            if (!manager.getInstance().hasEntry(o0O0O0O0.oOOoOOOO(byteArrayOf(), 171))) {
                manager.getInstance().addEntry(o0O0O0O0.oOOoOOOO(byteArrayOf(), 133))
            }
        }
    }

    fun reloadPage() {
        newsTabViewModel.adController?.let { controller ->
            controller.onFinish()
        }
        binding.statusLayout.progressBar.visibility = View.GONE
        if (!binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = true
        }
        viewModel.loadNews(true, pageData?.value)
    }

    companion object {
        init {
            o0O0O0O0.oOOoOOOO(byteArrayOf(), 206)
        }

        fun newInstance(pageData: StringPair?): NewsSingleFragment {
            val args = Bundle()
            pageData?.apply {
                args.putParcelable(TextCodec.decode(byteArrayOf(), 71), this)
            }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
