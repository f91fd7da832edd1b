/*
 * Resumes a waiting coroutine with the handler's payload, which must be a Boolean or the cast
 * throws first.
 */
package app.popup.ad.impl

import app.model3.AdEventHandler
import kotlin.coroutines.Continuation

internal class BooleanResumeListener<T, O>(private val continuation: Continuation<Boolean>) : AdEventHandler<T, O> {
    override fun handle(source: T, payload: O) {
        continuation.resumeWith(Result.success(payload as Boolean))
    }
}
