/*
 * Delegates to lazy, so the initializer runs once, on first read, synchronized.
 */
package app.support.lang.ext.delegate.lazyinit

fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
