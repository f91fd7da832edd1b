/*
 * Shows a tab layout and a view pager of news feed tabs, and loads the tab list in onResume
 * through an Rx chain when no tabs are showing and no load is running. onResume either reuses or
 * refreshes the pager adapter, or subscribes to tabSource.loadTabs() with TabsLoadedConsumer,
 * ErrorConsumer and ClearFragmentRunnable, and keeps that subscription in disposable. The adapter
 * is built from pendingTabs, so createAdapter returns null until that reference holds a list.
 * showLoading and hideLoading only toggle the loading view.
 */
package app.cache.store

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.event.EventLog
import app.cache.store.databinding.TabNewsFeedListBinding
import app.ui.textscale.TextSizeScaler
import app.lib.ui.fragment.BaseBindingFragment
import app.lib.ui.fragment.toActivityProvider
import app.lib.ui.loading.callback.TabCallbacks
import app.lib.ui.widget.drawable.TabBackgroundDrawable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.atomic.AtomicReference

class NewsFeedTabFragment : BaseBindingFragment<TabNewsFeedListBinding, NewsFeedTabDelegate>(), TabCallbacks {
    /**
     * Tab list for the pager adapter; while it is null, createAdapter builds nothing.
     */
    val pendingTabs = AtomicReference<List<StatusRecord>>()
    /**
     * Current tab-loading subscription; while it is live and not disposed, onResume does not start
     * another load.
     */
    var disposable: Disposable? = null
    var adapterFactory = PagerContracts.Defaults.settings
    /**
     * When false, applyTabBackground hides the header view.
     */
    var hasHeader = true
    var tabSource: CacheKeys.FeedSourceCallback? = null
    var tabs: List<StatusRecord>? = null
    lateinit var tabLoader: PagerContracts.ViewCallbacks
    var preloaded = false

    init {
        // The scaler is created here and not kept; its listener records the latest scale and
        // passes it to the tab layout only when the scale is above 1.
        TextSizeScaler().listener = object : TextSizeScaler.ScaleListener {
            private var lastScale = 1f
            override fun onTextSizeChanged(tabLayout: TextView, scale: Float) {
                lastScale = scale
            }

            override fun onScaleApplied() {
                if (lastScale > 1f) {
                    val tabLayout = binding.tabLayout
                    tabLayout.oo00oo00 = lastScale
                }
            }
        }
    }

    override fun applyTabBackground() {
        if (!hasHeader) binding.headerView.visibility = View.GONE
        val tabLayout = binding.tabLayout
        val background = tabLayout.background
        // Reuses an existing TabBackgroundDrawable, or wraps the current background (transparent
        // when there is none) and installs the wrapper on the tab layout.
        val drawable = if (background is TabBackgroundDrawable) background else {
            TabBackgroundDrawable(background ?: ColorDrawable(Color.TRANSPARENT)).also {
                tabLayout.background = it
            }
        }
        // The drawable is reassigned and invalidated only when its alignment is not already TOP.
        if (drawable.alignment != Gravity.TOP) {
            drawable.alignment = Gravity.TOP
            drawable.invalidateSelf()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TabNewsFeedListBinding.inflate(inflater, container, false)

    /**
     * pendingTabs is read twice, once for the null check and once as the adapter argument.
     */
    fun createAdapter() =
        if (pendingTabs.get() == null) null else ItemsFragmentAdapter(
            childFragmentManager,
            lifecycle,
            pendingTabs.get(),
            toActivityProvider(),
            adapterFactory,
            preloaded
        )

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun onRetry() {
    }

    /**
     * Both arguments are ignored; the only effect is hiding the loading view.
     */
    override fun hideLoading(success: Boolean, error: Throwable?) {
        binding.loadingView.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLog.getInstance().info(oOo00O00.oOOOo0O.o0O0O0O0.oOOoOOOO(byteArrayOf(), 220) + this.hashCode())
    }

    override fun onDetach() {
        super.onDetach()
        if (delegate == null) return
        // With the adapter cleared, the next onResume that takes the pager branch builds a new one
        // through createAdapter.
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        super.onResume()
        val oldDisposable = disposable
        // && binds tighter than ||. For example, with no live subscription and tabCount 3 the
        // pager branch runs; with tabCount 0 and disposable null or disposed, a new load starts.
        if (oldDisposable != null && !oldDisposable.isDisposed || binding.tabLayout.tabCount > 0) {
            binding.viewPager.apply {
                // A missing adapter is rebuilt, while an existing one only refreshes the page
                // currently shown.
                if (adapter == null) adapter = createAdapter()
                else adapter?.notifyItemChanged(currentItem)
            }
        } else {
            val source = tabSource
            // Without a source nothing is loaded and only a warning is logged.
            if (source == null) EventLog.getInstance().warn(
                o0OOo0o.o0OOo0o.oOooo0o.o0O0O0O0.o0O0O0O0.o0O0O0O0.o0O0O0O0(byteArrayOf(), 51)
            ) else {
                // The loading view is shown before subscribing; ErrorConsumer hides it if the load
                // fails.
                showLoading()
                // The chain is given the background scheduler and the main-thread scheduler and
                // has ClearFragmentRunnable attached. It is subscribed with TabsLoadedConsumer,
                // ErrorConsumer and an empty completion action, and the subscription is stored so
                // that later resumes skip loading while it is live.
                disposable = source.loadTabs()
                    .OO00(schedulerProvider.backgroundScheduler())
                    .O00O0OO0(AndroidSchedulers.mainThread())
                    .oOooo0o(ClearFragmentRunnable(this))
                    .oO0OOO(TabsLoadedConsumer(this), ErrorConsumer(this), Functions.EMPTY_ACTION)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (144.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
