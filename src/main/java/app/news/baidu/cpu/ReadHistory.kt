/*
 * Reads the text of the history file that HistoryStore.resolveFile maps the key to.
 */
package app.news.baidu.cpu

import app.storage.FileUtils3

class ReadHistory(
    private val store: HistoryStore,
    private val key: String
) {
    operator fun invoke(): String? {
        val file = HistoryStore.resolveFile(store, key)
        // Whatever readText returns, including null, is passed through unchanged.
        return FileUtils3.readText(file.path)
    }

}
