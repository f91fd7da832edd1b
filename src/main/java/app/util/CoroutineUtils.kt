/*
 * Gathers static helpers that Java can call: null checks, lazy values, comparisons, rounding,
 * coroutine launching, context unwrapping, event forwarding and error reporting. Most forward
 * straight to a Kotlin or library call. The launch overloads all end in the first one, and
 * findOwner goes through findActivity. createScope gives each caller a new main-thread scope with
 * a supervisor job that nothing here cancels. Several entries take arguments they never read, such
 * as unused, mask or the fragment.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.analytics.tracking.EventDispatcher
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.launch as launchJob

/** Small Kotlin runtime helpers the compiled code calls (lazy values, delays, checks). */
object CoroutineUtils {
    @JvmStatic
    fun ensureNotNull(value: Any?) {
        // Throws a NullPointerException with no message; anything that is not null passes
        // untouched.
        if (value == null) throw NullPointerException()
    }

    /**
     * Suspends the calling coroutine without blocking its thread; zero or a negative value returns
     * at once.
     */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * This and the other lazy forms except fastLazy use kotlin.lazy's locked mode, so the
     * initializer runs at most once across threads.
     */
    @JvmStatic fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /** Every level is logged: the log sink filters nothing. */
    @JvmStatic fun isLogEnabled(level: Int): Boolean = true
    /** Shows [view] (the splash ad page's logo under the ad, once the ad is shown). */
    @JvmStatic fun setupView(view: android.view.View) { view.visibility = android.view.View.VISIBLE }
    /** Observes [lifecycle] with [observer] through the PureWriter wrapper, which removeObserver matches. */
    @JvmStatic fun addObscureObserver(lifecycle: androidx.lifecycle.Lifecycle, observer: androidx.lifecycle.DefaultLifecycleObserver) =
        lifecycle.addObserver(com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper(observer))
    @JvmStatic fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    @JvmStatic fun <T> instanceHolder(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    /**
     * Unlike the others this has no locking, so nothing stops the initializer from running on two
     * threads that read the value first at the same time.
     */
    @JvmStatic fun <T> fastLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    /**
     * Null sorts before any non-null value; otherwise compareTo decides.
     */
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
    /**
     * Ascending order: compareTimes(5, 9) is negative.
     */
    @JvmStatic fun compareTimes(a: Long, b: Long): Int = a.compareTo(b)

    /** Starts [action] in [scope]; Java calls the `launch$default` shape (mask 3: default context and start). */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        action: suspend CoroutineScope.() -> Unit
    ): Job = scope.launchJob(context, start, action)

    /**
     * Each call makes a new scope from context, and CoroutineScope adds a Job when context has
     * none. The scope is not kept, so the returned Job is the only handle for cancelling.
     */
    @JvmStatic
    fun launch(context: CoroutineContext, action: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launchJob(block = action)

    /**
     * Each mask bit swaps one argument for its default: bit 1 the context, bit 2 the start, and a
     * null also falls back. Mask 3 gives EmptyCoroutineContext and DEFAULT; mask 2 with
     * Dispatchers.IO keeps IO and uses DEFAULT. unused is ignored, and action is cast unchecked to
     * the suspend lambda type it must really be.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        action: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
        unused: Any?
    ): Job = launch(
        scope,
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        action as suspend CoroutineScope.() -> Unit
    )

    /**
     * Suspends until block finishes on context and returns its result; a failure in block is
     * thrown here.
     */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

    /**
     * Halves round up: 2.5 gives 3 and -2.5 gives -2. NaN throws IllegalArgumentException.
     * floatToInt behaves the same.
     */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun floatToInt(value: Float): Int = value.roundToInt()

    /** A scope of its own for work that outlives a screen (one failing child does not cancel the others). */
    @JvmStatic fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The activity behind [context], unwrapping ContextWrappers; Java passes the `$default` tail (null, 1). */
    @JvmStatic
    @JvmOverloads
    fun findActivity(context: Context?, unused: Any? = null, mask: Int = 1): FragmentActivity? {
        // Follows baseContext down the wrapper chain until it finds a FragmentActivity. A null
        // context gives null, and so does a chain that ends in a non-wrapper, as an application
        // context does. unused and mask are never read.
        var current = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }

    /** The lifecycle owner behind [context] (its activity); Java passes the `$default` tail (null, 1). */
    @JvmStatic fun findOwner(context: Context?, unused: Any? = null, mask: Int = 1): androidx.lifecycle.LifecycleOwner? =
        findActivity(context, unused, mask)
    /** Runs posted work on the main thread (NewsStateObserver shows its page through it). */
    @JvmStatic fun scopeOf(activity: android.app.Activity): android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper())
    /**
     * The fragment is not read; only name reaches the dispatcher, in report as well.
     */
    @JvmStatic fun sendEvent(fragment: Fragment?, name: String) = EventDispatcher.sendEvent(name)
    @JvmStatic fun report(fragment: Fragment?, name: String) = EventDispatcher.sendEvent(name)

    /** An error that no subscriber can take any more goes to RxJava's global handler. */
    @JvmStatic fun reportError(error: Throwable) = RxJavaPlugins.onError(error)
}
