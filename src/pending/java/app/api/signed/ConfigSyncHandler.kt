/*
 * Acts on a fetched ConfigSnapshot. A missing or invalid one records when the prefetch started and
 * passes resultRef's value to ActivationWatcher.tryOnStartSend, while a valid one marks HTTP
 * success and stores the config.
 */
package app.api.signed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigSyncHandler(private val resultRef: Ref.ObjectRef<Any?>) :
    (ConfigSnapshot?) -> Unit {

    override fun invoke(config: ConfigSnapshot?) {
        if (config == null || !config.isValid()) {
            ConfigManager.configState.prefetchStarted = System.currentTimeMillis()
            GlobalScope.launch {
                app.core.entry.ActivationWatcher.tryOnStartSend(
                    resultRef.element
                )
            }
        } else {
            GlobalScope.launch {
                app.core.entry.ActivationWatcher.setHttpSuccess()
            }
            // storeConfig runs at once on the calling thread, while setHttpSuccess runs in a
            // coroutine, so the order between the two is not fixed.
            ConfigManager.storeConfig(config)
        }
    }
}
