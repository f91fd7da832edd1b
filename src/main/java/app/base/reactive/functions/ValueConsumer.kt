package app.base.reactive.functions

/** Takes one value (an ad status, a result). */
fun interface ValueConsumer<T> {
    fun accept(t: T)
}
