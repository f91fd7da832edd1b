/*
 * Adapts a ResultCallback to a suspended coroutine, resuming its Continuation with the delivered
 * Boolean.
 */
package app.splash.ad

import app.model3.ResultCallback
import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanResumeCallback<T>(
    @JvmField val continuation: Continuation<Boolean>
) : ResultCallback<Any?> {
    override fun accept(o: Any?) {
        this.continuation.resumeWith(Result.success(o as Boolean))
    }
}
