/*
 * A top-level lazy value in kotlin.lazy's default locked mode, so the initializer runs at most
 * once.
 */
package app.util.misc

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
