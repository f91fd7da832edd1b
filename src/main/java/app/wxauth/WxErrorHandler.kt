/*
 * Handles a login error by logging its message, then either asking WXManager to retry login or
 * reporting code -105 with no data to the optional callback.
 */
package app.wxauth

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import app.strings.StringDecoder as TextCipher

internal class WxErrorHandler<T : Any>(
    private val manager: WXManager,
    private val retry: Boolean,
    private val callback: WXManager.Callback?
) : Consumer<Throwable> {
    public override fun accept(throwable: Throwable) {
        WXManager.Companion.logger.e(TextCipher.decode(byteArrayOf(), 96) + throwable.message)
        if (this.retry) {
            WXManager.retryLogin(this.manager)
        } else {
            // With a null callback the failure is only logged.
            callback?.onResult(-105, null)
        }
    }
}
