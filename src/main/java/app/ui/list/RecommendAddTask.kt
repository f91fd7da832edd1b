/*
 * Adds a recommendation entry for itemId to the stored home config and saves it. When a config
 * exists, its list is copied, or a new list is started if it is null or empty, and an entry
 * stamped with the current time is appended. When no config is stored, a new HomeConfig holding
 * only this entry is saved.
 */
package app.ui.list

import app.home.config.HomeConfigStore
import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig

class RecommendAddTask(private val itemId: Int) {

    fun run() {
        val store = HomeConfigStore()
        val config = store.loadConfig()
        if (config != null) {
            val current = config.list
            val list = if (current.isNullOrEmpty()) {
                mutableListOf<HomeRecommendConfig>()
            } else {
                current.toMutableList()
            }
            // Presence is decided by HomeRecommendConfig.equals against an instance built from
            // recordType alone.
            if (!list.contains(HomeRecommendConfig(recordType = itemId))) {
                val top = HomeRecommendConfig(System.currentTimeMillis(), itemId)
                list.add(top)
            }
            config.list = list
            store.saveConfig(config)
        } else {
            val list = mutableListOf<HomeRecommendConfig>()
            val top = HomeRecommendConfig(System.currentTimeMillis(), itemId)
            list.add(top)
            val config = HomeConfig(list)
            store.saveConfig(config)
        }
    }
}
