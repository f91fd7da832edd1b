package app.base.util.ext.lang.delegates

/** A value made on first use (thread-safe). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
