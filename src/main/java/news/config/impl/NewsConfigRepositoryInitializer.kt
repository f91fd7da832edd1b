/*
 * Supplies the shared HistoryStore instance to NewsConfigRepository's lazy store, on first access
 * only.
 */
package news.config.impl

import app.news.baidu.cpu.HistoryStore

internal object NewsConfigRepositoryInitializer : () -> HistoryStore {
    override fun invoke(): HistoryStore = HistoryStore.instance
}
