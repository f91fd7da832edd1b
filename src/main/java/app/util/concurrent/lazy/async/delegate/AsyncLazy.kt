package app.util.concurrent.lazy.async.delegate

/** A thread-safe lazy value. */
fun <T> asyncLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
