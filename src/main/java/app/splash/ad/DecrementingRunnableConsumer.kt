/*
 * Ignores its argument: each accept runs work, decrements counter and then runs onComplete, so
 * onComplete sees the decremented count.
 */
package app.splash.ad

import java.util.concurrent.atomic.AtomicInteger

import app.model3.ResultCallback

class DecrementingRunnableConsumer<T>(
    val work: Runnable,
    val counter: AtomicInteger,
    val onComplete: Runnable
) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        work.run()
        counter.decrementAndGet()
        onComplete.run()
    }
}
