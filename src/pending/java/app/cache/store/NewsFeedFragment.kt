/*
 * Shows a scrolling feed of FeedItem entries with pull-to-refresh and paged loading, all drawn
 * through one shared list adapter. onCreate builds the view model factory and presenter by hand
 * when they were not already set, using memoizing providers. initViews needs both, since the lazy
 * viewModel reads the factory. It then sets up the refresh layout, item binders, RecyclerView and
 * observers, and starts the first load. onDestroyView may ask for another cached batch before
 * closing the page that initViews opened with the presenter.
 */
package app.cache.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.nativead.model.AdRequestKey
import app.core.nativead.list.adapter.NativeAdAdapter
import ui.recycler.adapter.DiffListAdapter
import app.base.lib.core.arch.fragment.ActivityProvider
import app.base.lib.core.arch.fragment.BaseFragment
import app.base.lib.core.arch.fragment.Dispatcher
import app.base.lib.core.util.theme.HighlightColors
import app.multitype.core.ClassLinker
import app.multitype.core.JavaClassLinker
import app.multitype.core.MultiTypeLinker
import app.multitype.core.TypeBinding
import app.analytics.tracking.AppProxy
import app.feed.adapter.FeedAdAdapter
import app.feed.adapter.FeedAdapter
import app.feed.adapter.FeedAdapter2
import app.feed.adapter.ImageFeedAdapter
import app.feed.adapter.ItemTypeResolver
import app.feed.adapter.VideoFeedAdapter
import app.feed.adapter.ViewTypeSelector
import app.news.sdk.feature.feed.databinding.NewsFeedListBinding
import app.cpu.ad.navigation.AdNavigator
import app.log.filter.LoggerFactory
import app.strings.StringDecoder as StringCodec
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.cache.store.ViewCallbacks

class NewsFeedFragment : BaseFragment(), FallbackListener {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 209)
        }
    }

    /**
     * Assigned in onCreate. It must be set before viewModel is first read, or the lateinit access
     * throws.
     */
    lateinit var viewModelFactory: NewsViewModelFactory

    /**
     * Set together with viewModelFactory. initViews calls onPageStart on it and onDestroyView
     * calls onPageEnd, so those two calls bracket the shown page.
     */
    lateinit var presenter: ViewCallbacks

    /**
     * Built on first read and scoped to this fragment. The factory always returns
     * MessageListPresenter, so the lookup by that class matches.
     */
    val viewModel: MessageListPresenter by lazy {
        ViewModelProvider(this, viewModelFactory)[MessageListPresenter::class.java]
    }

    /**
     * When set, this listener gets the first chance at each item click before the default
     * navigation runs.
     */
    var listener: FallbackListener? = null

    override fun initViews() {
        // 运行时解码日志文本并输出
        val logger = LoggerFactory.getLogger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (159.toByte().toInt() xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8))

        // This one adapter is shared by every binder, the RecyclerView, the scroll listener and
        // the appended-items observer.
        val davLinx = DiffListAdapter()
        
        // 初始化SwipeRefreshLayout
        (binding as NewsFeedListBinding).apply {
            swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this@NewsFeedFragment))
            
            // 设置颜色主题为高亮色
            swipeRefresh.setColorSchemeColors(
                HighlightColors.resolve(swipeRefresh.context)
            )
        }
        
        val bindLink = BinderHost(this)
        val defaultBinder = StatusListener(this)
        // Items keyed by AdRequestKey are served by a NativeAdAdapter that reports to the
        // StatusListener.
        davLinx.setAdRequester(AdRequestKey::class, NativeAdAdapter(this, defaultBinder))
        val typeSelector = ViewTypeSelector()
        davLinx.setItemClass(FeedItem::class.java)

        // 配置适配器
        val binders = arrayOf(
            FeedAdapter(bindLink),
            ImageFeedAdapter(bindLink),
            VideoFeedAdapter(bindLink),
            FeedAdapter2(bindLink),
            FeedAdAdapter(bindLink)
        )
        // The same linker goes into every FeedItem registration below. It is built over the
        // resolver chain and the same binders array, so it is what picks a binder per item when
        // several binders share one item class.
        val oangLinx = JavaClassLinker(ClassLinker(ItemTypeResolver(typeSelector)))
        val matLinx = MultiTypeLinker(oangLinx, binders)
        for (binder in binders) {
            davLinx.registry.register(TypeBinding(FeedItem::class.java, binder, matLinx))
            // Each binder keeps a back-reference to the shared adapter.
            binder.adapter = davLinx
        }

        // 设置RecyclerView
        (binding as NewsFeedListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = davLinx
            // Orientation 1 is vertical, so a divider is drawn between rows. The color is opaque
            // light gray in ARGB form.
            addItemDecoration(DividerItemDecoration(requireContext(), 1).apply {
                setDrawable(ColorDividerDrawable(0xFFF2F2F2.toInt()))
            })
            
            // 添加滑动监听器
            addOnScrollListener(LoadMoreScrollListener(this, this@NewsFeedFragment, davLinx))
        }

        // 监听ViewModel数据
        viewModel.appendedItems.observe(this, AppendedItemsObserver(this, davLinx))
        
        viewModel.pageRequests.observe(this, PageRequestObserver(this))

        // Paired with onPageEnd in onDestroyView.
        presenter.onPageStart("")
        // The spinner is shown before the first load with refresh set to true. If that throws, the
        // catch still starts the same load, without the spinner.
        try {
            (binding as NewsFeedListBinding).swipeRefresh.isRefreshing = true
            viewModel.loadData(true)
        } catch (e: Exception) {
            viewModel.loadData(true)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building only happens when presenter is not yet set. Both fields are filled in this
        // block, so they are set together.
        if (!::presenter.isInitialized) {
            // 手动组装依赖
            val owner = requireActivity()
            val scope = PresenterScope("", ActivityProvider(owner))
            // Throws if the scope is null, before any provider is built.
            Preconditions.checkBuilderRequirement(scope, PresenterScope::class.java)

            val ladProvider = ScopedValues()
            val ladLookup = FilePathLookup(scope)
            // DoubleCheck memoizes the lookup, so every get() after the first returns the same
            // instance.
            val ladStore = DoubleCheck.provider(MessageReadStateLookup(ladLookup))
            val presenterProvider = DoubleCheck.provider(
                PresenterLookup(ladProvider, ContextProvider.Holder.INSTANCE)
            )
            // Not wrapped, so it is not memoized by DoubleCheck.
            val dispatcherProvider = DispatcherLookup(scope)
            val sceneFactoryLookup = ViewModelInstanceLookup(ladStore, presenterProvider, dispatcherProvider)

            this.viewModelFactory = DoubleCheck.provider(sceneFactoryLookup).get() as NewsViewModelFactory
            // presenterProvider is memoized, so this call and any later get() on the same provider
            // return one instance.
            this.presenter = presenterProvider.get() as ViewCallbacks

            // 运行时解码日志文本并输出
            val logger = LoggerFactory.getLogger()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (55.toByte().toInt() xor bs[0].toInt()).toByte()
            logger.log(String(bs, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        val now = CacheKeys
        val pendingBatches = CacheKeys.pendingBatches
        // 缓存批次少于5个时发起请求
        if (synchronized(pendingBatches) { pendingBatches.size < 5 }) {
            val cfgState = AppProxy.getCfgState()
            val appVersion = AppProxy.getAppVersion()
            val appId = AppProxy.getAppId()
            val request = now.api()
                .fetchBatch(
                    cfgState.toString(),
                    appVersion,
                    now.pageIndex(),
                    now.pageSize(),
                    appId
                )
                .subscribeOn(AppSchedulers.IO)
            
            // Failures go to BatchErrorHandler and each emitted result goes to BatchResultHandler.
            request.subscribeBy(
                onError = BatchErrorHandler,
                onNext = BatchResultHandler
            )
        }
        presenter.onPageEnd("")
    }

    override fun onResume() {
        super.onResume()
        
        // Fragment恢复时通知ViewModel
        viewModel.onViewResumed()
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return NewsFeedListBinding.inflate(layoutInflater, container, false)
    }

    class NewsViewModelFactory @Inject constructor(
        private val presenter: CacheKeys.NewsQuery,
        private val analysisViewModel: ViewCallbacks,
        private val filePathViewModel: Dispatcher
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so this factory only serves requests for MessageListPresenter.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MessageListPresenter(presenter, analysisViewModel, filePathViewModel) as T
        }
    }

    /**
     * The presenter is told about every click. If listener is set and its onItemClick returns
     * normally, handling stops there. If listener is null, or its call throws (the exception is
     * swallowed), the item is opened with AdNavigator.
     */
    override fun onItemClick(data: FeedItem, view: View) {
        presenter.onItemClicked()
        listener?.apply {
            try {
                this.onItemClick(data, view)
                return
            } catch (e: Exception) {
            }
        }
        AdNavigator.open(requireActivity(), data)
    }

    /**
     * Both load callbacks are deliberately empty here.
     */
    override fun onLoadStart() {
        
    }

    override fun onLoadFinish() {

    }

}
