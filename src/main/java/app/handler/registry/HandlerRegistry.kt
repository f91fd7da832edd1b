/*
 * Keeps one process-wide map from integer keys to ActionProvider instances, filled when the
 * registry is first built. getInstance lazily creates the single registry, whose init registers a
 * fixed list of providers; getHandler then looks up a key and returns null when nothing is
 * registered under it.
 */
package app.handler.registry

import app.cache.clean.LowMemoryCard
import app.cache.clean.StandbyCard
import app.cache.clean.BatteryScenePopup
import app.cache.clean.QqJunkCard
import app.cache.clean.WechatJunkCard
import app.cache.clean.GuideFirstBinding
import app.cache.clean.NewsTabPage
import app.cache.clean.PopupPageProvider
import app.cache.clean.PowerPopProvider
import app.cache.clean.WifiDisconnectPrompt
import app.cache.clean.WifiPopupConfig
import kotlinx.coroutines.Job

class HandlerRegistry {

    val handlers: MutableMap<Int, ActionProvider> by lazy { mutableMapOf<Int, ActionProvider>() }

    lateinit var store: Job

    /**
     * Order matters: if two providers report the same index, the one registered later replaces the
     * earlier.
     */
    init {
        // Register all handlers
        register(PopupPageProvider())
        register(WifiDisconnectPrompt())
        register(LowMemoryCard())
        register(PowerPopProvider())
        register(StandbyCard())
        register(WifiPopupConfig())
        register(BatteryScenePopup())
        register(NewsTabPage())
        register(WechatJunkCard())
        register(QqJunkCard())
        register(GuideFirstBinding())
    }

    companion object {
        /**
         * Renames the JVM getter so it does not clash with getInstance.
         */
        @get:JvmName("instanceValue")
        private val instance: HandlerRegistry by lazy { HandlerRegistry() }

        fun getInstance(): HandlerRegistry {
            return instance
        }
    }

    fun register(provider: ActionProvider) {
        // The key comes from the provider's cached provider index, not from the provider itself.
        val key = provider.getCachedProvider().index
        handlers[key] = provider
    }

    fun getHandler(key: Int): ActionProvider? = handlers[key]

}
