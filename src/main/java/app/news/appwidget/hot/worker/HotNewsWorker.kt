/*
 * Loads the hot news list through BaiduCpuNewsLoader, keeps at most eight entries, and writes them
 * into the shared HotWidgetProvider.state. It then redraws the hot widgets and signals that their
 * list data changed, on the main thread. getDelayMillis returns a fixed ten-minute interval.
 */
package app.news.appwidget.hot.worker

import app.base.core.BaseGate
import app.nav.screen.ScreenTag
import app.news.baidu.cpu.BaiduCpuNewsLoader
import app.news.baidu.cpu.loadHot
import app.widget.hot.holder.HotWidgetHolder
import app.widget.hot.updater.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.StringDecoder as TextDecoder

class HotNewsWorker() : BaseGate() {
    /**
     * 请求热点
     * @return Boolean 总是返回true
     */
    override suspend fun awaitReady(): Boolean {
        ScreenTag.logger.info(TextDecoder.decode(byteArrayOf(), 14), TextDecoder.decode(byteArrayOf(), 101))
        val loader = BaiduCpuNewsLoader.instance

        val resp = loader.loadHot()
        var items = resp.payload
        // A response with 12 items keeps indices 0 to 7; a null or shorter payload passes through
        // unchanged.
        if ((items?.size ?: 0) > 8) {
            items = items?.subList(0, 8)
        }
        HotWidgetProvider.state.let {
            // Version 3 marks a non-empty list, and 2 marks a null or empty one.
            it.version = if (items != null && items.isNotEmpty()) 3 else 2
            it.items = items?.filterNotNull()
            // A missing first item or null label leaves message empty.
            it.message = items?.let { list -> list.getOrNull(0) }?.label?:""
        }
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyHotListChanged()
        }

        return true
    }

    /**
     * 刷新间隔
     * @return Long 固定10分钟
     */
    override fun getDelayMillis(attempt: Int): Long {
        // Reading value creates the lazy holder on first call.
        HotWidgetHolder.lazyInstance.value
        return 600000L
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 23)
        }
    }
}
