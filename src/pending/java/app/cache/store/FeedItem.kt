/*
 * Adapts a PostInfo to the accessors of BaseFeedItem, mapping each raw field to one display slot.
 * Each accessor reads raw on every call, except the action list, which is built once at
 * construction.
 */
package app.cache.store

/**
 * 新闻item
 */
class FeedItem(s: String, val raw: PostInfo) : BaseFeedItem(s) {

    // 将字符串标签转换为UI组件模型
    val comments: List<CleanupMenuViewBinding> =
        raw.tags?.map { PlaceholderImageTarget(it) } ?: emptyList()

    // FeedItem接口实现
    override fun getHeadline(): CharSequence = raw.displayDate
    /**
     * A null url or display becomes an empty string, so callers never get null.
     */
    override fun getSubtitle(): String = raw.url ?: ""
    override fun getDescription(): String = raw.category ?: ""
    override fun getDetail(): CharSequence = raw.type
    override fun getLabel(): String = raw.display ?: ""
    /**
     * The list comes from raw.tags at construction, so tags added to raw afterwards do not show up
     * here.
     */
    override fun getActions(): List<CleanupMenuViewBinding> = comments
    override fun getFooter(): CharSequence = raw.title
}
