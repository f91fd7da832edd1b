/*
 * Decrypts the author and summary fields of catalog entries in place and removes a fixed decoded
 * substring from each. The database-backed ResultMatcher DAO is only fetched when factory.value is
 * first read.
 */
package app.junk.data.normalize

import app.api.signed.AesStringDecryptor
import app.cache.dao.ResultMatcher
import app.catalog.model.CatalogEntry
import app.strings.StringDecoder as ByteStringDecoder
import com.vellafen.api.db.JunkDatabase

/**
 * 条目文本字段规范化器：解码作者与摘要字段，并移除其中的指定子串。
 */
class NameNormalizer {
    val factory: Lazy<ResultMatcher> =
        lazy { JunkDatabase.getInstance().resultMatcherDao() }

    /**
     * 规范化条目字段
     *
     * 流程：
     * 1. 解码作者字段
     * 2. 移除作者中的指定子串
     * 3. 解码摘要字段
     * 4. 移除摘要中的指定子串
     *
     * @param entries 条目列表（可空）
     * @return 原列表（条目已就地修改）
     */
    fun normalizeNames(entries: List<CatalogEntry>?): List<CatalogEntry>? {
        // A null list is returned as is, without throwing.
        if (entries == null) return entries

        for (entry in entries) {
            // 处理作者字段
            val encryptedAuthor = entry.author
            // Null or empty fields are skipped, so they stay unchanged and never reach the
            // decryptor.
            if (!encryptedAuthor.isNullOrEmpty()) {
                var author = AesStringDecryptor.decrypt(encryptedAuthor)
                author = author.replace(ByteStringDecoder.decode(ByteArray(0), 18), "")
                entry.author = author
            }

            // 处理摘要字段
            val encryptedSummary = entry.summary
            if (!encryptedSummary.isNullOrEmpty()) {
                var summary = AesStringDecryptor.decrypt(encryptedSummary)
                summary = summary.replace(ByteStringDecoder.decode(ByteArray(0), 229), "")
                entry.summary = summary
            }
        }

        // The same list is returned, because its entries were changed in place rather than copied.
        return entries
    }
}
