/*
 * Sets the Baidu CPU loader's landing-page font size from the app's font level whenever called;
 * the view argument is unused and the loader comes from the outer source's cpuAdHolder.
 */
package ad.cpu.feed.source

import android.view.View
import ads.nativecpu.loader.NativeCpuLoader
import app.news.core.settings.font.store.FontSizeSettings
import com.baidu.mobads.sdk.api.CpuLpFontSize
import lib.core.function.Callback

/**
 * 字体大小回调：将字体档位映射到百度 CpuLpFontSize 枚举（其余档位取 EXTRA_LARGE）后设到 CPU 加载器。
 */
class FontSizeConsumer(val binder: CpuFeedSource.ViewBinder) : Callback<View> {

    override fun accept(view: View) {
        val loader = binder.outer.cpuAdHolder.value as NativeCpuLoader
        val level = FontSizeSettings.getInstance().getFontLevel()
        // Level 2 and any level outside 1 to 3, such as 0, give EXTRA_LARGE.
        loader.fontSize = when (level) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
