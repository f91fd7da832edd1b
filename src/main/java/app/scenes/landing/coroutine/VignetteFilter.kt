/*
 * Bridges a ResultCallback<Boolean> to a suspended coroutine: when accept receives a result it
 * logs a warning that includes the value, then resumes the waiting continuation with it.
 */
package app.scenes.landing.coroutine

import app.download.util.LogUtil
import app.model3.ResultCallback
import app.strings.StringDecoder as ByteStringDecoder
import app.strings.StringDecoder as StringCipher
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GetViewCallback<T>(private val continuation: Continuation<Boolean>) : ResultCallback<Boolean> {
    override fun accept(b: Boolean) {
        LogUtil.logWarning(ByteStringDecoder.decode(byteArrayOf(), 255), StringCipher.StringDecoder.decode(byteArrayOf(), 164) + b)
        // Resuming hands b back as the suspended call's return value.
        continuation.resume(b)
    }
}
