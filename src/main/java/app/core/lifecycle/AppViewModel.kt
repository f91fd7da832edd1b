/*
 * Base of the application delegate. Callbacks come from createCallbacks, sorted once by descending
 * priority, and each lifecycle method forwards to them in that order. onCreate also registers a
 * counter of started activities that reports when the app comes to the foreground and when it
 * leaves.
 */
package app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlin.concurrent.thread

/**
 * Base of the application delegate: holds the Application ([basis]) and hands its lifecycle to the
 * registered [IAppCallback]s, highest priority first.
 */
abstract class AppViewModel(@JvmField val basis: Application) {

    /**
     * Lazy, so createCallbacks runs once, on first access; equal priorities keep their list order
     * because the sort is stable.
     */
    val callbacks: List<IAppCallback> by lazy { createCallbacks().sortedByDescending { it.getPriority() } }

    abstract fun createCallbacks(): List<IAppCallback>

    open fun attachBaseContext(base: Context?) {
        callbacks.forEach { it.attachBaseContext(basis, base ?: basis) }
    }

    open fun initialize() {}

    open fun loadCachedValue() {}

    open fun onCreate() {
        basis.registerActivityLifecycleCallbacks(StartCounter())
        // Each async callback gets its own new thread, so those calls may finish after onCreate
        // returns and in any order; the rest run in turn on the caller's thread.
        callbacks.forEach { if (it.isAsync()) thread { it.onAppCreate(basis) } else it.onAppCreate(basis) }
    }

    open fun onTrimMemory(level: Int) {
        callbacks.forEach { it.onTrimMemory(basis, level) }
    }

    open fun onTerminate() {}

    /** Tells the callbacks when the first activity starts and when the last one stops. */
    inner class StartCounter : Application.ActivityLifecycleCallbacks {
        var started = 0

        override fun onActivityStarted(activity: Activity) {
            // Post-increment means only the step from 0 to 1 started activities reports the app
            // start.
            if (started++ == 0) callbacks.forEach { it.onAppStart(basis) }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) callbacks.forEach { it.onAppStop(basis) }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
