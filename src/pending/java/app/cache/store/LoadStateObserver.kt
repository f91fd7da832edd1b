/*
 * Drives the feed's refresh layout from LoadState updates. The branches are tried in order:
 * success, then loading, then error. A state matching none of them changes nothing. Success hands
 * the list to the adapter and stops the spinner. Loading shows the spinner only when the list is
 * empty. Error stops the spinner, and when nothing has been loaded it puts an error layout into
 * the refresh layout and loads an ad into that layout's container.
 */
package app.cache.store

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ads.loader.AdLoader
import app.ui.host.impl.HostFactory
import app.cache.store.databinding.FeedBinding
import ads.template.views.ImageTextAdTemplate
import ads.template.views.MediaAdTemplate
import ads.template.views.TemplateConstants
import app.keepalive.core.LogChannels
import ui.recycler.adapter.DiffListAdapter
import ui.recycler.state.LoadState

/**
 * 加载状态观察器
 *
 * 观察和响应分页加载状态的变化，处理不同状态下的UI更新
 *
 * @property host 宿主Fragment，提供UI环境和上下文
 * @property adapter 适配器实例，用于更新列表数据
 */
class LoadStateObserver<T>(
    private val host: NewsFeedFragment,
    private val adapter: DiffListAdapter
) : Observer<LoadState> {
    /**
     * Only one branch runs per state, so a state that is both success and error is treated as
     * success.
     */
    override fun onChanged(loadState: LoadState) {
        // 获取下拉刷新布局
        val refresh = (host.binding as FeedBinding).refreshLayout

        when {
            // 加载成功状态
            loadState.isSuccess -> {
                // 更新列表数据
                adapter.setItems(loadState.value as List<FeedItem>)
                refresh.isRefreshing = false  // 停止刷新动画
                val logger = LogChannels.newSecondaryLogger()
                val bytes = byteArrayOf()
                for (i in 14 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
                logger.d(String(bytes, Charsets.UTF_8))
            }
            // 加载中状态
            loadState.isLoading -> {
                // 只有在列表为空时才显示刷新动画
                if (adapter.itemCount == 0) {
                    // Once items exist, later page loads leave the spinner off so the visible list
                    // stays uncovered.
                    refresh.isRefreshing = true
                }
            }
            // 加载失败状态
            loadState.isError -> {
                refresh.isRefreshing = false

                // The error layout is added only when the list is empty. With items present, an
                // error just stops the spinner and logs.
                if (adapter.itemCount == 0) {
                    // 列表为空时显示错误布局
                    refresh.resetLoading()
                    refresh.addView(refresh.errorLayout.view)

                    // 加载错误布局中的广告
                    refresh.errorView.view
                        .findViewById<FrameLayout>(R.id.ad_container)
                        ?.also { container ->
                            container.removeAllViews()
                            val adLoader = AdLoader.getInstance()
                            val slotBytes = byteArrayOf()
                            for (i in 11 downTo 1) {
                                slotBytes[i] = (slotBytes[i].toInt() xor slotBytes[i - 1].toInt()).toByte()
                            }
                            slotBytes[0] = (179.toByte().toInt() xor slotBytes[0].toInt()).toByte()
                            val slot = String(slotBytes, Charsets.UTF_8)
                            val adHost = HostFactory.create(container)
                            val owner = host.viewLifecycleOwner
                            // 随机选择广告模板类型
                            val types = TemplateConstants.TYPES
                            // Math.random() gives a value in [0, 1), so the index ranges from 0 to
                            // size-1. With size 3, a draw of 0.7 gives 2.1, which becomes index 2.
                            val type = types[(Math.random() * types.size).toInt()]
                            adLoader.loadAdWithSize(
                                slot,
                                adHost,
                                owner,
                                template = when (type) {
                                    // Type 3 is the only one that gives the image-text template.
                                    // Every other value, including unknown ones, gives the media
                                    // template.
                                    1 -> MediaAdTemplate()
                                    2 -> MediaAdTemplate()
                                    3 -> ImageTextAdTemplate()
                                    else -> MediaAdTemplate()
                                },
                                listener = AdListeners.DEFAULT
                            )
                        }
                }
                // This debug line runs on every error, whether or not the error layout was added.
                val logger = LogChannels.newSecondaryLogger()
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (28.toByte().toInt() xor bytes[0].toInt()).toByte()
                logger.d(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
