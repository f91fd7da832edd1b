/*
 * Hands out standard Kotlin lazy holders, synchronized by default, through a static method for
 * Java callers.
 */
package app.common.util.core.delegate.impl

/** Lazy holders for the ad back end's singletons. */
object AsyncBridge {
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
