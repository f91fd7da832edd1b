/*
 * A lazy singleton that holds a list of callbacks; notifyInit calls each one with the same flag.
 */
package base.app

/**
 * The start-up gate: start-up tasks register here and run once [notifyInit] says whether the app
 * may start its SDKs (true) or not.
 */
class AdCardsBinding private constructor() {
    val initListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * It iterates over a copy, so listeners that register others cause no
     * ConcurrentModificationException. Listeners are never removed, so a second call runs them
     * again.
     */
    fun notifyInit(allowed: Boolean) = initListeners.toList().forEach { it(allowed) }

    companion object {
        private val holder by lazy { AdCardsBinding() }

        @JvmStatic fun getInstance(): AdCardsBinding = holder
    }
}
