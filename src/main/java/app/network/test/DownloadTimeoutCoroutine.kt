/*
 * Waits five seconds, logs a warning, then stops the view model's download manager, giving null
 * when none exists.
 */
package app.network.test

import app.download.util.LogUtil
import app.strings.StringDecoder as StringCipher
import kotlinx.coroutines.delay

suspend fun downloadTimeout(viewModel: NetworkTestViewModel): Unit? {
    delay(5000)
    LogUtil.logWarning(StringCipher.decode(byteArrayOf(), 40), StringCipher.decode(byteArrayOf(), 111))
    return viewModel.downloadManager?.stop()
}
