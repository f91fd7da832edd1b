/*
 * Logs the startup task item's name together with the accepted value, then resumes the suspended
 * caller with true whatever value arrived.
 */
package app.splash.ad

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import com.vellafen.openlib.ui.SimpleStartupActivity

import app.log.LogProvider
import app.model3.ResultCallback
import app.strings.StringDecoder

class ResumeWithCountConsumer<T>(
    val activity: SimpleStartupActivity.StartupTask,
    val continuation: Continuation<Boolean>
) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        LogProvider.getLogger().info(
            buildString {
                append(StringDecoder.decode(byteArrayOf(), 251))
                append(activity.item.getName())
                append(StringDecoder.decode(byteArrayOf(), 218))
                // t is appended in its string form, so a null value is logged as the text null.
                append(t)
            }
        )
        continuation.resume(true)
    }
}
