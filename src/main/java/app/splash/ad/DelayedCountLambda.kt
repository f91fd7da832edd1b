package app.splash.ad

import kotlin.jvm.internal.Ref.IntRef

import app.model3.ResultCallback
import app.util.CoroutineUtils

class DelayedCountLambda(
    val consumer: ResultCallback<Any?>,
    val counter: IntRef
) {
    // Waits two seconds, then reports the current counter value
    suspend fun run() {
        CoroutineUtils.delay(2000L)
        consumer.accept(counter.element)
    }
}
