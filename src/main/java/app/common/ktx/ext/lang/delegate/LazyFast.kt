package app.common.ktx.ext.lang.delegate

/** A lazy value for the main thread only (no lock). */
fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
