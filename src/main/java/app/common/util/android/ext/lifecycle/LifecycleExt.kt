package app.common.util.android.ext.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.SimpleLifecycleObserver

/** A value made on first use (EmptyScreenFragment's model). */
fun <T> lazyProvider(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Observes [lifecycle] with [observer]. */
fun bindLifecycle(lifecycle: Lifecycle, observer: SimpleLifecycleObserver) = lifecycle.addObserver(observer)
