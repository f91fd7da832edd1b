/*
 * Writes content to the key's history file and returns FileUtils3.writeText's result.
 */
package app.news.baidu.cpu

import app.storage.FileUtils3

class WriteHistory(
    private val store: HistoryStore,
    private val key: String,
    private val content: String?
) {
    operator fun invoke(): Boolean {
        // Null or empty content returns false before any path is resolved, so an existing file
        // keeps its old text.
        if (content.isNullOrEmpty()) return false
        val file = HistoryStore.resolveFile(store, key)
        return FileUtils3.writeText(file.path, content)
    }

}
