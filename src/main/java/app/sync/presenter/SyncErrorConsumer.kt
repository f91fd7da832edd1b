/*
 * Treats the value as a Throwable, logs its message and posts the default config, leaving count
 * unchanged.
 */
package app.sync.presenter

import io.reactivex.rxjava3.functions.Consumer
import oOo00O00.oOOOo0O.o0O0O0O0

class SyncErrorConsumer<T : Any>(val presenter: Collector) : Consumer<T> {
    override fun accept(value: T) {
        val e = value as Throwable
        presenter.logger().error(o0O0O0O0.oOOoOOOO(byteArrayOf(), 254) + e.message)

        presenter.config.postValue(presenter.defaultConfig())
    }
}
