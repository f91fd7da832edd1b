/*
 * Adapts a Kotlin Boolean callback into an RxJava Consumer by casting each item.
 */
package app.image.gallery

import io.reactivex.rxjava3.functions.Consumer

class BooleanCallbackAdapter<T : Any>(
    val callback: (Boolean) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t as Boolean)
    }
}
