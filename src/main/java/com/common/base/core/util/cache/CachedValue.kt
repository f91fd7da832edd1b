/*
 * Loads a value once and then keeps returning it, read through value or used with "by" as a
 * property delegate.
 */
package com.common.base.core.util.cache

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A setting parsed on first use and kept: [loader] parses it; when it cannot (null), [fallback]
 * gives the default. Serves as a property delegate.
 */
open class CachedValue<T>(private val fallback: Callable<T>, private val loader: Callable<T?>) {
    /**
     * Volatile so a value stored on one thread is seen by the others; two first reads at once may
     * both run the loader.
     */
    @Volatile
    private var cached: T? = null

    /**
     * Example: loader gives null and fallback gives 5, so 5 is stored and later reads skip both
     * calls.
     */
    val value: T
        get() = cached ?: (loader.call() ?: fallback.call()).also { cached = it }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
