package news.config.impl

internal class NewsConfigApiHolder {

    /**
     * Lazily resolved handle to the shared news loader.
     *
     * The initializer is [NewsConfigApiInitializer].
     */
    private val apiLazy = lazy(NewsConfigApiInitializer)
}
