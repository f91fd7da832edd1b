/*
 * Logs a debug line when injected JavaScript finishes, ignoring the script result and appending
 * the pendingUrl LiveData object rather than its value.
 */
package app.module.router

import android.webkit.ValueCallback

import app.strings.StringDecoder as ByteStringDecoder
import app.log.filter.LoggerFactory

class ScriptResultCallback(private val webController: WebViewController) : ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        LoggerFactory.debug(ByteStringDecoder.decode(byteArrayOf(), 165) + webController.pendingUrl)
    }
}
