package app.base.data.local.cache.holder

/** Values handed from one page to the next by key (the WeChat/QQ category the media page opens on). */
class CategoryCache {
    private val values = HashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        var instance: CategoryCache? = null
    }
}
