/*
 * Adapts a Runnable to ResultCallback; each accept runs it and ignores the value.
 */
package app.splash.ad

import app.model3.ResultCallback

class RunnableConsumer<T>(val runnable: Runnable) : ResultCallback<Any?> {
    override fun accept(t: Any?) {
        runnable.run()
    }
}
