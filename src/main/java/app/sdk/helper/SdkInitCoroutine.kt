/*
 * Logs the helper's timeout, suspends that long, then calls pinWidget with a decoded string and
 * true; cancelling during the delay skips the pin.
 */
package app.sdk.helper

import StringCipher.codec.decode
import kotlinx.coroutines.delay
import app.core.util.text.cipher.decrypt
import app.crash.handler.Logger

class SdkInitCoroutine(private val helper: WidgetPinManager) {
    suspend fun start() {
        val ms = helper.getTimeoutMillis()
        Logger.logInfo(decrypt(byteArrayOf(), 126), decode(byteArrayOf(), 51) + ms)
        delay(ms)
        helper.pinWidget(decode(byteArrayOf(), 157), true)
    }
}
