/*
 * A lazily built single instance; its atomic flag starts false and is visible across threads.
 */
package app.ad

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the ad SDK has started, so that ad positions may be preloaded. */
class AdRuntime private constructor() {
    val enabled = AtomicBoolean(false)

    companion object {
        @JvmStatic val instance by lazy { AdRuntime() }
    }
}
