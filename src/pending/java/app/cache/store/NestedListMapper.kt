package app.cache.store

/**
 * Extracts the PostInfo list from a result holder (nested one level deeper).
 */
object NestedListMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(result: Any): Any {
        val listResult = result as ResultHolder<*>
        val posts = (listResult.value as ContentData?)?.items as List<PostInfo>?
        posts?.forEach { it.updateDisplayDate() }
        return posts ?: emptyList<Any>()
    }
}
