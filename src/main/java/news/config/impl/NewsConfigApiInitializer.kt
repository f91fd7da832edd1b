package news.config.impl

import app.news.baidu.cpu.BaiduCpuNewsLoader

/**
 * Initializer for the lazy API handle.
 *
 * It resolves the news loader through its companion instance.
 */
internal object NewsConfigApiInitializer : () -> BaiduCpuNewsLoader {
    override fun invoke(): BaiduCpuNewsLoader {
        return BaiduCpuNewsLoader.instance
    }
}
