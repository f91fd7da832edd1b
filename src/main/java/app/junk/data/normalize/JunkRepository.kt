package app.junk.data.normalize

import app.catalog.model.CatalogEntry

/**
 * 条目数据仓库：按 ID 查询条目并规范化其文本字段。
 *
 * 单例模式
 */
class JunkRepository {
    /**
     * 处理流程：数据库查询 → 字段规范化
     */
    fun process(entries: List<String>): List<CatalogEntry> {
        val resolvedEntries = store.factory.value.resolveIds(entries)
        store.normalizeNames(resolvedEntries)
        return resolvedEntries
    }

    // The scanners call process by this name.
    fun normalizeNames(names: List<String>): List<CatalogEntry> = process(names)

    // 内部规范化组件
    val store = NameNormalizer()

    companion object {
        // 单例实例
        @get:JvmName("instanceValue")
        val instance: JunkRepository by lazy { JunkRepository() }
        fun getInstance() = instance
    }
}
