package app.common.util.android.ext.lifecycle

/** A value made on first use (EmptyScreenFragment's model). */
fun <T> lazyProvider(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
