/*
 * Shows a hot-news list screen whose channel id and title come from the fragment arguments, backed
 * by a HotNewsViewModel. setupBinding copies the arguments into the view model, creates its
 * pending item and starts a refreshing load; initObservers sends refresh and load-more results to
 * callback objects that hold this fragment. The lazily built binder adapter captures channelId and
 * pendingItem from the view model on first access, so touching it before setupBinding assigns them
 * keeps the earlier values. Pull-to-refresh and loadFirstPage go through loadHotNews, which resets
 * the pending item before asking for a fresh page.
 */
package app.news.hot

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.strings.StringDecoder as StringCodec
import app.modules.common.report.item.manager.PendingItemManager
import app.modules.common.report.task.TaskRecorder
import app.storage.ThemeColors
import app.base.ui.binding.BaseBindingFragment
import app.modules.news.hot.R
import app.modules.news.hot.binder.helper.NewsBinderUtils
import ad.initAdapter
import app.modules.news.hot.databinding.NewsFragmentHotNewsBinding
import app.strings.StringDecoder
import lib.recycler.adapter.base.binder.BinderAdapter
import lib.widget.decoration.DividerDecoration

class HotNewsFragment : BaseBindingFragment<NewsFragmentHotNewsBinding, HotNewsViewModel>() {
    
    // Adapter wired to the channel and its pending item on first use
    val binder: BinderAdapter by lazy {
        BinderAdapter().apply {
            // Both helpers configure this same adapter instance, first with the channel id and
            // then with the pending item.
            initAdapter(
                requireActivity(),
                this,
                (viewModel as HotNewsViewModel).channelId
            )
            
            NewsBinderUtils.setupBinder(
                requireActivity(),
                this,
                (viewModel as HotNewsViewModel).pendingItem
            )
        }
    }
    
    companion object {}
    
    override fun getLayoutId(): Int =
        R.layout.news_fragment_hot_news
    
    override fun createViewModel(): HotNewsViewModel {
        // The factory only builds a view model when this fragment has none stored yet, so the same
        // instance survives configuration changes.
        return ViewModelProvider(this, HotNewsViewModelFactory()).get(HotNewsViewModel::class.java)
    }
    
    override fun initView() {
        // Transparent status bar with the layout drawn behind it
        activity?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            
            // These flags let content extend under the now transparent status bar while keeping
            // the insets stable.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            
            // The cutout mode field exists only from API 28, so older versions skip it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // Assigning the attributes back makes the window apply the new cutout mode.
                window.attributes = window.attributes.apply {
                    layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        
        // The retry button starts hidden and loadHotNews hides it again on each reload.
        binding.errorLayout.retryButton.visibility = View.GONE
        
        // Setup back button
        binding.backButton.setOnClickListener(CloseFragmentClickListener(this))
        
        // Setup SwipeRefresh
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), 
                ThemeColors.getPrimaryColor(requireContext())
            )
        )
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerDecoration(requireContext(), 1))
        }
        
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.swipeRefresh.setOnLoadListener(StopRefreshCallback(this))
        binding.errorLayout.retryButton.setOnClickListener(RetryClickListener(this))
    }
    
    override fun initObservers() {
        // Binding to viewLifecycleOwner stops delivery once the view is destroyed, so callbacks
        // never touch a released binding.
        viewModel.refreshLiveData.observe(viewLifecycleOwner, HotListCallback(this))
        
        viewModel.loadMoreLiveData.observe(viewLifecycleOwner, LoadMoreCallback(this))
    }
    
    override fun setupBinding() {
        // Get channelId and newsTag from arguments
        val channelId = arguments?.getString(StringCodec.decode(byteArrayOf(), 197), "") ?: ""
        val newsTag = arguments?.getString(StringCodec.decode(byteArrayOf(), 10), "") ?: ""
        
        // Setup title
        binding.titleText.text = newsTag
        // The spinner shows at once because the first load is started at the end of this method.
        binding.swipeRefresh.isRefreshing = true
        
        // Pass channelId, newsTag and pendingItem to viewModel
        (viewModel as HotNewsViewModel).let { vm ->
            vm.channelId = channelId
            vm.newsTag = newsTag
            // The pending item comes from PendingItemManager keyed by this channel id.
            vm.pendingItem = PendingItemManager.getInstance().create(channelId)
        }
        
        // Record the task only once
        val recorded = TaskRecorder.getInstance().isRecorded(StringDecoder.decode(byteArrayOf(), 239))
        if (!recorded) {
            TaskRecorder.getInstance().record(StringCodec.decode(byteArrayOf(), 176))
        }
        
        (viewModel as HotNewsViewModel).loadHotNews(isRefresh = true)
    }
    
    /**
     * The first call builds the lazy adapter.
     */
    fun getNewsAdapter(): BinderAdapter = binder

    fun loadFirstPage() = loadHotNews()

    fun loadHotNews() {
        (viewModel as HotNewsViewModel).pendingItem?.reset()
        
        binding.errorLayout.retryButton.visibility = View.GONE
        
        // While a load-more is running the refresh spinner is not turned on, so both indicators
        // never show together.
        if (!binding.swipeRefresh.isLoadingMore) {
            binding.swipeRefresh.isRefreshing = true
        }
        
        (viewModel as HotNewsViewModel).loadHotNews(isRefresh = true)
    }
}
