package app.background.views

import io.reactivex.rxjava3.functions.Consumer

object IgnoredIntegerConsumer : Consumer<Any?> {
    override fun accept(t: Any?) {
        // The emitted value is not used
        val integer = t as Int?
    }
}
