package news.config.impl

import app.news.baidu.cpu.BaiduCpuNewsLoader

class NewsConfigApiHolder {

    /**
     * Lazily resolved handle to the shared news loader.
     *
     * The initializer is [NewsConfigApiInitializer].
     */
    private val apiLazy = lazy(NewsConfigApiInitializer)

    val api: BaiduCpuNewsLoader get() = apiLazy.value
}
