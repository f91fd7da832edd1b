/*
 * Adapts a ResultCallback to a coroutine by logging each accepted value and then resuming the held
 * continuation successfully with it.
 */
package app.scenes.landing.coroutine

import app.download.util.LogUtil
import app.model3.ResultCallback
import kotlin.coroutines.Continuation
import app.strings.StringDecoder

class ResumeConsumer<T> constructor(
    @JvmField val continuation: Continuation<Boolean?>
) : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // A value that is neither Boolean nor null throws ClassCastException here, before logging
        // or resuming.
        value as Boolean?
        LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 111) + value)
        continuation.resumeWith(Result.success(value))
    }
}
